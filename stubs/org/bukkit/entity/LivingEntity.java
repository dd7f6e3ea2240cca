// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.potion.*;

public class LivingEntity {
    private final UUID uniqueId = UUID.randomUUID();
    public final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();

    public UUID getUniqueId() { return uniqueId; }
    public void addPotionEffect(PotionEffect effect) { effects.put(effect.type(), effect); }
}
