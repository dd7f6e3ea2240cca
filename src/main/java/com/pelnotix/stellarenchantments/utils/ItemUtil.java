/*
 * Static helpers that store custom enchantment levels in item persistent data and read them back
 * from books.
 */
package com.pelnotix.stellarenchantments.utils;

import com.pelnotix.stellarenchantments.enchantments.StellarEnchantment;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public final class ItemUtil {

    public static void applyEnchantment(ItemStack item, StellarEnchantment ench, int level) {
        ItemMeta meta = item.getItemMeta();
        // getItemMeta hands out a copy, so the change only sticks once set back; the level is
        // written without checking getMaxLevel or canEnchant.
        meta.getPersistentDataContainer().set(ench.getKey(), PersistentDataType.INTEGER, level);
        item.setItemMeta(meta);
    }

    // A book carries one enchantment: its key names the enchantment and holds the level.
    public static ItemStack createEnchantedBook(StellarEnchantment ench, int level) {
        ItemStack book = new ItemStack(Material.ENCHANTED_BOOK);
        applyEnchantment(book, ench, level);
        return book;
    }

    public static String getBookEnchantId(ItemStack book) {
        // Returns the key part of the first stored key, which for a book from createEnchantedBook
        // is the enchantment id, or null when none is stored; with several keys the container's
        // order picks.
        for (NamespacedKey key : book.getItemMeta().getPersistentDataContainer().getKeys()) {
            return key.getKey();
        }
        return null;
    }

    public static int getBookLevel(ItemStack book, StellarEnchantment ench) {
        return ench.getLevel(book);
    }
}
