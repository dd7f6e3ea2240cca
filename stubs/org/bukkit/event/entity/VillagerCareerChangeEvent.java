// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Villager;

public record VillagerCareerChangeEvent(Villager getEntity, Villager.Profession getProfession) {
}
