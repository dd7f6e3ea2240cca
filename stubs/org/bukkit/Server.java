// Bukkit API stand-in: the server, which is also its own plugin manager and scheduler.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, Long> tasks = new HashMap<>();
    private long tick;

    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }

    public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(pluginsFolder, description.get("name"));
        plugin.onEnable();
        return plugin;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Unlike Bukkit, handlers run in listener registration order, ignoring priority and
     * ignoreCancelled.
     */
    public void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method m : listener.getClass().getMethods()) {
                try {
                    if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                        m.invoke(listener, event);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, tick + delay); }

    /**
     * Unlike Bukkit's running clock, ticks pass only when advance is called.
     */
    public void advance(long ticks) {
        tick += ticks;
        new HashMap<>(tasks).forEach((task, due) -> {
            if (due <= tick && tasks.remove(task) != null) task.run();
        });
    }
}
