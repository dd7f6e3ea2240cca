// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public record EntityDamageByEntityEvent(LivingEntity getDamager, LivingEntity getEntity) {
}
