/*
 * Maps enchantment ids to instances in registration order; registering an id again replaces the
 * earlier entry, and get returns null for an unknown id.
 */
package com.pelnotix.stellarenchantments.enchantments;

import java.util.*;

public class EnchantmentRegistry {

    private final Map<String, StellarEnchantment> enchantments = new LinkedHashMap<>();

    public void register(StellarEnchantment enchantment) {
        enchantments.put(enchantment.getId(), enchantment);
    }

    public StellarEnchantment get(String id) {
        return enchantments.get(id);
    }

    public Collection<StellarEnchantment> getAll() {
        return enchantments.values();
    }
}
