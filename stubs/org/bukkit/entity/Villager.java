// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.inventory.MerchantRecipe;

public class Villager extends LivingEntity {
    public enum Profession { NONE, LIBRARIAN }

    /**
     * Fixed here; Bukkit villagers can change it through setProfession.
     */
    private final Profession profession;
    private List<MerchantRecipe> recipes = new ArrayList<>();

    public Villager(Profession profession) { this.profession = profession; }
    public Profession getProfession() { return profession; }
    public List<MerchantRecipe> getRecipes() { return recipes; }
    public void setRecipes(List<MerchantRecipe> recipes) { this.recipes = recipes; }
}
