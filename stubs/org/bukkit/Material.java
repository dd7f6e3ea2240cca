// Bukkit API stand-in.
package org.bukkit;

/**
 * Far fewer constants than Bukkit's; nothing here ends in _STEM.
 */
public enum Material {
    AIR, STONE, DIRT, GRASS_BLOCK, PODZOL, SAND, GLASS, IRON_ORE, GOLD_ORE, IRON_INGOT,
    GOLD_INGOT, EMERALD, BOOK, ENCHANTED_BOOK, OAK_LOG, BIRCH_LOG, SPRUCE_LOG,
    JUNGLE_LOG, ACACIA_LOG, DARK_OAK_LOG, CHERRY_LOG, MANGROVE_LOG, OAK_SAPLING, BIRCH_SAPLING,
    SPRUCE_SAPLING, JUNGLE_SAPLING, ACACIA_SAPLING, DARK_OAK_SAPLING, CHERRY_SAPLING,
    MANGROVE_PROPAGULE, IRON_PICKAXE(250), DIAMOND_AXE(1561),
    DIAMOND_BOOTS(429);

    private final short maxDurability;

    Material() { this(0); }
    Material(int maxDurability) { this.maxDurability = (short) maxDurability; }
    public short getMaxDurability() { return maxDurability; }
}
