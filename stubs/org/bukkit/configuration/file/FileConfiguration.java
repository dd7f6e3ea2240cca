// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object> {
    public FileConfiguration(File file) {
        // A missing file throws here; Bukkit's loader yields an empty configuration instead.
        try (Reader in = new FileReader(file)) {
            flatten("", new Yaml().load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void flatten(String prefix, Map<?, ?> section) {
        section.forEach((k, v) -> {
            if (v instanceof Map<?, ?> m) flatten(prefix + k + ".", m);
            else put(prefix + k, v);
        });
    }

    public void set(String path, Object value) { put(path, value); }
    public int getInt(String path, int def) { return get(path) instanceof Number n ? n.intValue() : def; }
    public double getDouble(String path, double def) { return get(path) instanceof Number n ? n.doubleValue() : def; }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean b ? b : def; }
}
