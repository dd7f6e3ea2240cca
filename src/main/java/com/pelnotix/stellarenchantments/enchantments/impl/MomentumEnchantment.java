/*
 * Momentum enchantment, up to level 3 and RARE, allowed on any material whose name ends in _BOOTS,
 * so DIAMOND_BOOTS qualifies.
 */
package com.pelnotix.stellarenchantments.enchantments.impl;

import com.pelnotix.stellarenchantments.StellarEnchantments;
import com.pelnotix.stellarenchantments.enchantments.*;

import org.bukkit.inventory.ItemStack;

public class MomentumEnchantment extends StellarEnchantment {

    public MomentumEnchantment(StellarEnchantments plugin) {
        super(plugin, "momentum", 3, EnchantmentRarity.RARE);
    }

    @Override
    public boolean canEnchant(ItemStack item) {
        return item.getType().name().endsWith("_BOOTS");
    }
}
