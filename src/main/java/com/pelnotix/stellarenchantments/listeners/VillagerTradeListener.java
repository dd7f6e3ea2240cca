/*
 * Offers custom enchanted books through librarian trades. A librarian that spawns, or a villager
 * switching to librarian, gets a task 40 ticks later that may append one trade. The trade sells a
 * book with a random registered enchantment at a random level, for emeralds priced by level plus
 * one plain book, after the villager's existing recipes.
 */
package com.pelnotix.stellarenchantments.listeners;

import com.pelnotix.stellarenchantments.StellarEnchantments;
import com.pelnotix.stellarenchantments.enchantments.StellarEnchantment;
import com.pelnotix.stellarenchantments.utils.ItemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.VillagerCareerChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;

public class VillagerTradeListener implements Listener {

    private final StellarEnchantments plugin;
    private final Random random = new Random();

    public VillagerTradeListener(StellarEnchantments plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onSpawn(EntitySpawnEvent e) {
        if (!plugin.getConfigManager().getBoolean("integration.villager-trades", true)) return;
        if (!(e.getEntity() instanceof Villager v)) return;
        if (v.getProfession() != Villager.Profession.LIBRARIAN) return;

        // At 20 ticks per second, addTrades reads the villager's recipes as they stand two seconds
        // later.
        plugin.getServer().getScheduler().runTaskLater(plugin, () -> addTrades(v), 40L);
    }

    @EventHandler
    public void onCareerChange(VillagerCareerChangeEvent e) {
        if (!plugin.getConfigManager().getBoolean("integration.villager-trades", true)) return;
        if (e.getProfession() != Villager.Profession.LIBRARIAN) return;
        // The check uses the event's new profession rather than the villager's current one.
        plugin.getServer().getScheduler().runTaskLater(plugin, () -> addTrades(e.getEntity()), 40L);
    }

    private void addTrades(Villager v) {
        double chance = plugin.getConfigManager().getDouble("villager.trade-chance", 0.30);
        if (random.nextDouble() > chance) return;
        List<StellarEnchantment> list = new ArrayList<>(plugin.getEnchantmentRegistry().getAll());
        if (list.isEmpty()) return;
        // The pick is uniform over every registered enchantment; landing on a disabled one ends
        // the attempt with no trade rather than picking again.
        StellarEnchantment chosen = list.get(random.nextInt(list.size()));
        if (!chosen.isEnabled()) return;
        int level = 1 + random.nextInt(chosen.getMaxLevel());
        ItemStack book = ItemUtil.createEnchantedBook(chosen, level);
        // With the default 15, level 3 costs 45, while level 5 would be 75 and is capped below at
        // 64.
        int emeralds = plugin.getConfigManager().getInt("villager.base-price", 15) * level;

        // The recipe starts with zero uses, allows three and grants experience reward.
        MerchantRecipe recipe = new MerchantRecipe(book, 0, 3, true);
        recipe.addIngredient(new ItemStack(Material.EMERALD, Math.min(64, emeralds)));
        recipe.addIngredient(new ItemStack(Material.BOOK, 1));
        List<MerchantRecipe> recipes = new ArrayList<>(v.getRecipes());
        recipes.add(recipe);
        v.setRecipes(recipes);
    }
}
