// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class PlayerInventory {
    public final List<ItemStack> contents = new ArrayList<>();
    public ItemStack mainHand, boots;

    public ItemStack getItemInMainHand() { return mainHand; }
    public ItemStack getBoots() { return boots; }
    public boolean contains(Material type) { return contents.stream().anyMatch(i -> i.getType() == type); }

    /**
     * Subtracts from one stack only; Bukkit removes across several.
     */
    public void removeItem(ItemStack item) {
        contents.stream().filter(i -> i.getType() == item.getType()).findFirst().ifPresent(i -> i.amount -= item.amount);
        contents.removeIf(i -> i.amount <= 0);
    }
}
