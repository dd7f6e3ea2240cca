// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.*;

public record PrepareAnvilEvent(AnvilInventory getInventory) {
    public void setResult(ItemStack result) {
        getInventory.slots[2] = result;
    }
}
