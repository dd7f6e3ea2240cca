// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String getNamespace, String getKey) {
    public NamespacedKey(JavaPlugin plugin, String key) {
        // Namespace comes from the data folder name; Bukkit uses the plugin name and rejects
        // invalid keys.
        this(plugin.getDataFolder().getName().toLowerCase(), key);
    }
}
