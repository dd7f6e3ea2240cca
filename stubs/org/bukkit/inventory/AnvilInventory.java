// Bukkit API stand-in.
package org.bukkit.inventory;

public class AnvilInventory {
    public final ItemStack[] slots = new ItemStack[3];
    public int repairCost;

    public ItemStack getItem(int slot) { return slots[slot]; }
    public void setRepairCost(int repairCost) { this.repairCost = repairCost; }
}
