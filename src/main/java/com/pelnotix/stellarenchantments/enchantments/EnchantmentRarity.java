/*
 * Rarity tiers with fixed weights; UNCOMMON's 10 is five times LEGENDARY's 2.
 */
package com.pelnotix.stellarenchantments.enchantments;

public enum EnchantmentRarity {
    UNCOMMON(10),
    RARE(5),
    LEGENDARY(2);

    private final int weight;

    EnchantmentRarity(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
