/*
 * Single-level RARE axe enchantment that finds the logs connected to a block, diagonals included,
 * up to a limit.
 */
package com.pelnotix.stellarenchantments.enchantments.impl;

import com.pelnotix.stellarenchantments.StellarEnchantments;
import com.pelnotix.stellarenchantments.enchantments.*;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class TreeCapitatorEnchantment extends StellarEnchantment {

    public TreeCapitatorEnchantment(StellarEnchantments plugin) {
        super(plugin, "tree_capitator", 1, EnchantmentRarity.RARE);
    }

    @Override
    public boolean canEnchant(ItemStack item) {
        // IRON_PICKAXE does not end in _AXE, so pickaxes are excluded.
        return item.getType().name().endsWith("_AXE");
    }

    public static boolean isLog(Material type) {
        // OAK_LOG matches; OAK_SAPLING does not.
        return type.name().endsWith("_LOG") || type.name().endsWith("_STEM");
    }

    public List<Block> findTree(Block origin, int max) {
        return findConnected(origin, max, TreeCapitatorEnchantment::isLog);
    }
}
