// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class MerchantRecipe {
    public final ItemStack result;
    public final List<ItemStack> ingredients = new ArrayList<>();

    /**
     * Stores only result, unlike Bukkit.
     */
    public MerchantRecipe(ItemStack result, int uses, int maxUses, boolean experienceReward) { this.result = result; }
    public void addIngredient(ItemStack item) { ingredients.add(item); }
}
