/*
 * Thin wrapper over the plugin configuration: construction saves the default config.yml, and each
 * getter reads the current value on every call, falling back to def.
 */
package com.pelnotix.stellarenchantments.config;

import com.pelnotix.stellarenchantments.StellarEnchantments;

public class ConfigManager {

    private final StellarEnchantments plugin;

    public ConfigManager(StellarEnchantments plugin) {
        this.plugin = plugin;
        plugin.saveDefaultConfig();
    }

    public int getInt(String path, int def) {
        return plugin.getConfig().getInt(path, def);
    }

    public boolean getBoolean(String path, boolean def) {
        return plugin.getConfig().getBoolean(path, def);
    }

    public double getDouble(String path, double def) {
        return plugin.getConfig().getDouble(path, def);
    }
}
