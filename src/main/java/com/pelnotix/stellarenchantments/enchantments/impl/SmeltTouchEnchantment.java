/*
 * Single-level UNCOMMON pickaxe enchantment whose smeltResult gives the smelted material for three
 * inputs.
 */
package com.pelnotix.stellarenchantments.enchantments.impl;

import com.pelnotix.stellarenchantments.StellarEnchantments;
import com.pelnotix.stellarenchantments.enchantments.*;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SmeltTouchEnchantment extends StellarEnchantment {

    public SmeltTouchEnchantment(StellarEnchantments plugin) {
        super(plugin, "smelt_touch", 1, EnchantmentRarity.UNCOMMON);
    }

    @Override
    public boolean canEnchant(ItemStack item) {
        return item.getType().name().endsWith("_PICKAXE");
    }

    /**
     * Returns null for any other type, such as STONE, so callers must check it; GOLD_ORE gives
     * GOLD_INGOT.
     */
    public Material smeltResult(Material type) {
        return switch (type) {
            case IRON_ORE -> Material.IRON_INGOT;
            case GOLD_ORE -> Material.GOLD_INGOT;
            case SAND -> Material.GLASS;
            default -> null;
        };
    }
}
