/*
 * When an item is enchanted at a table and the integration is on, this may add one custom
 * enchantment. It picks among enabled enchantments applicable to the item with probability
 * proportional to rarity weight. It then passes a chance check scaled by the experience cost and
 * applies a random level directly to the event's item.
 */
package com.pelnotix.stellarenchantments.listeners;

import com.pelnotix.stellarenchantments.StellarEnchantments;
import com.pelnotix.stellarenchantments.enchantments.EnchantmentRarity;
import com.pelnotix.stellarenchantments.enchantments.StellarEnchantment;
import com.pelnotix.stellarenchantments.utils.ItemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.inventory.ItemStack;

public class EnchantTableListener implements Listener {

    private final StellarEnchantments plugin;
    private final Random random = new Random();

    public EnchantTableListener(StellarEnchantments plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onEnchant(EnchantItemEvent e) {
        if (!plugin.getConfigManager().getBoolean("integration.enchant-table", true)) return;
        ItemStack item = e.getItem();

        List<StellarEnchantment> valid = new ArrayList<>();
        for (StellarEnchantment se : plugin.getEnchantmentRegistry().getAll()) {
            if (!se.isEnabled()) continue;
            if (!se.canEnchant(item)) continue;
            valid.add(se);
        }
        if (valid.isEmpty()) return;

        // pick a rarity-weighted enchant
        int totalWeight = valid.stream().mapToInt(se -> se.getRarity().getWeight()).sum();
        // Cumulative weights map the roll to an entry; with weights 10 and 5, a roll of 12 passes
        // the first bound of 10 and lands under 15, choosing the second.
        int roll = random.nextInt(totalWeight);
        int acc = 0;
        StellarEnchantment chosen = null;
        for (StellarEnchantment se : valid) {
            acc += se.getRarity().getWeight();
            if (roll < acc) { chosen = se; break; }
        }
        if (chosen == null) return;

        double base = plugin.getConfigManager().getDouble("enchant-table.base-chance", 0.25);
        // A 30-level enchant keeps the full base chance, e.g. 0.25, while a 15-level one halves it
        // to 0.125; legendary rarity then cuts it to 40 percent.
        double chance = base * (e.getExpLevelCost() / 30.0);
        if (chosen.getRarity() == EnchantmentRarity.LEGENDARY) chance *= 0.4;
        if (random.nextDouble() > chance) return;

        // Level is uniform from 1 to the maximum; max(1, …) keeps nextInt's bound positive.
        int level = 1 + random.nextInt(Math.max(1, chosen.getMaxLevel()));
        ItemUtil.applyEnchantment(item, chosen, Math.min(level, chosen.getMaxLevel()));
    }
}
