// Bukkit API stand-in.
package org.bukkit.persistence;

import java.util.*;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends HashMap<NamespacedKey, Object> {
    public <T> void set(NamespacedKey key, PersistentDataType<T> type, T value) { put(key, value); }
    public Set<NamespacedKey> getKeys() { return keySet(); }
    public <T> T get(NamespacedKey key, PersistentDataType<T> type) { return type.type().cast(get(key)); }
}
