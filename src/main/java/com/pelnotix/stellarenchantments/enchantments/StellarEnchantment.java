/*
 * Base for each custom enchantment: an id, a maximum level, a rarity and a key built from the
 * plugin and id. Levels live as an INTEGER in the item's persistent data under that key, and
 * isEnabled reads enchantments.<id>.enabled on every call, defaulting to true.
 */
package com.pelnotix.stellarenchantments.enchantments;

import com.pelnotix.stellarenchantments.StellarEnchantments;

import java.util.*;
import java.util.function.Predicate;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public abstract class StellarEnchantment {

    private final StellarEnchantments plugin;
    private final String id;
    private final int maxLevel;
    private final EnchantmentRarity rarity;
    private final NamespacedKey key;

    protected StellarEnchantment(StellarEnchantments plugin, String id, int maxLevel, EnchantmentRarity rarity) {
        this.plugin = plugin;
        this.id = id;
        this.maxLevel = maxLevel;
        this.rarity = rarity;
        this.key = new NamespacedKey(plugin, id);
    }

    public String getId() {
        return id;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public EnchantmentRarity getRarity() {
        return rarity;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public boolean isEnabled() {
        return plugin.getConfigManager().getBoolean("enchantments." + id + ".enabled", true);
    }

    public int getLevel(ItemStack item) {
        Integer level = item.getItemMeta().getPersistentDataContainer().get(key, PersistentDataType.INTEGER);
        // An absent key means the item lacks this enchantment, read as level 0.
        return level == null ? 0 : level;
    }

    public abstract boolean canEnchant(ItemStack item);

    /**
     * Breadth-first search: each found block in turn tests its 3x3x3 neighbourhood; the origin is
     * kept even if it does not match, and nothing more is added once max is reached.
     */
    protected static List<Block> findConnected(Block origin, int max, Predicate<Material> matches) {
        List<Block> found = new ArrayList<>(List.of(origin));
        for (int i = 0; i < found.size(); i++) {
            for (int d = 0; d < 27 && found.size() < max; d++) {
                // d 0 to 26 maps to offsets -1 to 1 on each axis, and d 13 is the block itself,
                // which contains skips; d 16 gives (0, 1, 0), the block above.
                Block b = found.get(i).getRelative(d % 3 - 1, d / 3 % 3 - 1, d / 9 - 1);
                if (matches.test(b.getType()) && !found.contains(b)) found.add(b);
            }
        }
        return found;
    }
}
