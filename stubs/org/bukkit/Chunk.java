// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.persistence.PersistentDataContainer;

public record Chunk(PersistentDataContainer getPersistentDataContainer) {
}
