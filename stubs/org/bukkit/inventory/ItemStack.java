// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    private final Material type;
    public int amount;
    private ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        // Even AIR gets meta; Bukkit gives AIR none.
        meta = type.getMaxDurability() > 0 ? new Damageable() : new ItemMeta();
    }

    public Material getType() { return type; }
    // A copy, as the server hands out: changes count once given back by setItemMeta.
    public ItemMeta getItemMeta() { return meta.clone(); }
    public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = meta.clone();
        return copy;
    }
}
