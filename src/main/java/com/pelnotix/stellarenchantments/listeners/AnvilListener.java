/*
 * Builds the anvil preview when the right slot holds an enchanted book carrying a registered
 * custom enchantment. The book's enchantment is looked up, checked for being enabled and
 * applicable to the left item, and merged with the item's current level. The merged level is
 * written onto a copy of the left item, which becomes the result at a configured experience cost.
 */
package com.pelnotix.stellarenchantments.listeners;

import com.pelnotix.stellarenchantments.StellarEnchantments;
import com.pelnotix.stellarenchantments.enchantments.StellarEnchantment;
import com.pelnotix.stellarenchantments.utils.ItemUtil;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;

public class AnvilListener implements Listener {

    private final StellarEnchantments plugin;

    public AnvilListener(StellarEnchantments plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onAnvil(PrepareAnvilEvent e) {
        AnvilInventory inv = e.getInventory();
        ItemStack first = inv.getItem(0);
        ItemStack second = inv.getItem(1);
        if (first == null || second == null) return;

        // Book on right: apply to item on left
        if (second.getType() != Material.ENCHANTED_BOOK) return;
        String bookId = ItemUtil.getBookEnchantId(second);
        if (bookId == null) return;
        StellarEnchantment ench = plugin.getEnchantmentRegistry().get(bookId);
        if (ench == null || !ench.isEnabled()) return;
        if (!ench.canEnchant(first)) return;

        int bookLevel = ItemUtil.getBookLevel(second, ench);
        int currentLevel = ench.getLevel(first);
        // Equal levels combine to one higher, otherwise the higher level wins, capped at the
        // maximum; with max 3, item 2 plus book 2 gives 3, and item 1 plus book 3 gives 3.
        int newLevel = Math.min(ench.getMaxLevel(),
                currentLevel == bookLevel ? bookLevel + 1 : Math.max(currentLevel, bookLevel));

        // Cloning leaves the left slot's item itself unmodified while the result is shown.
        ItemStack result = first.clone();
        ItemUtil.applyEnchantment(result, ench, newLevel);
        e.setResult(result);
        inv.setRepairCost(plugin.getConfigManager().getInt("anvil.cost", 10));
    }
}
