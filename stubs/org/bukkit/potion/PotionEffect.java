// Bukkit API stand-in.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient,
        boolean particles, boolean icon) {
}
