// Bukkit API stand-in.
package org.bukkit.event.enchantment;

import org.bukkit.inventory.ItemStack;

/**
 * Lacks Bukkit's getEnchantsToAdd.
 */
public record EnchantItemEvent(ItemStack getItem, int getExpLevelCost) {
}
