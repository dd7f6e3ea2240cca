/*
 * Pickaxe enchantment up to level 3, LEGENDARY, that collects the blocks of one ore type connected
 * to the broken block.
 */
package com.pelnotix.stellarenchantments.enchantments.impl;

import com.pelnotix.stellarenchantments.StellarEnchantments;
import com.pelnotix.stellarenchantments.enchantments.*;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class VeinMinerEnchantment extends StellarEnchantment {

    public VeinMinerEnchantment(StellarEnchantments plugin) {
        super(plugin, "vein_miner", 3, EnchantmentRarity.LEGENDARY);
    }

    @Override
    public boolean canEnchant(ItemStack item) {
        return item.getType().name().endsWith("_PICKAXE");
    }

    public List<Block> findVein(Block origin, int max) {
        Material ore = origin.getType();
        // A non-ore origin yields an unmodifiable list of itself alone; otherwise only the exact
        // same material joins, so gold ore beside iron ore stays out.
        if (!ore.name().endsWith("_ORE")) return List.of(origin);
        return findConnected(origin, max, type -> type == ore);
    }
}
