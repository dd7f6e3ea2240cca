/*
 * Plugin entry point: onEnable creates the config manager, which saves the default config.yml,
 * fills the registry with four enchantments and registers five listeners with the server.
 * Listeners receive the plugin itself and reach shared state through getConfigManager and
 * getEnchantmentRegistry, both null until onEnable runs.
 */
package com.pelnotix.stellarenchantments;

import com.pelnotix.stellarenchantments.config.ConfigManager;
import com.pelnotix.stellarenchantments.enchantments.EnchantmentRegistry;
import com.pelnotix.stellarenchantments.enchantments.impl.*;
import com.pelnotix.stellarenchantments.listeners.*;

import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class StellarEnchantments extends JavaPlugin {

    private ConfigManager configManager;
    private EnchantmentRegistry enchantmentRegistry;

    @Override
    public void onEnable() {
        configManager = new ConfigManager(this);
        // The registry is assigned before the listeners are constructed, so getEnchantmentRegistry
        // is already non-null inside their constructors.
        enchantmentRegistry = new EnchantmentRegistry();
        enchantmentRegistry.register(new VeinMinerEnchantment(this));
        enchantmentRegistry.register(new TreeCapitatorEnchantment(this));
        enchantmentRegistry.register(new SmeltTouchEnchantment(this));
        enchantmentRegistry.register(new MomentumEnchantment(this));
        for (Listener listener : List.of(new AnvilListener(this), new BlockBreakListener(this),
                new EnchantTableListener(this), new EntityDamageListener(this), new VillagerTradeListener(this))) {
            getServer().getPluginManager().registerEvents(listener, this);
        }
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public EnchantmentRegistry getEnchantmentRegistry() {
        return enchantmentRegistry;
    }
}
