/*
 * Gives Speed to players whose boots carry the momentum enchantment as they chain actions,
 * counting each hit on a living entity and each block break. The combo count and last action time
 * sit in two maps keyed by player UUID. The combo restarts at one when the gap since the previous
 * action exceeds the configured reset time.
 */
package com.pelnotix.stellarenchantments.listeners;

import com.pelnotix.stellarenchantments.StellarEnchantments;
import com.pelnotix.stellarenchantments.enchantments.StellarEnchantment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EntityDamageListener implements Listener {

    private final StellarEnchantments plugin;
    private final Map<UUID, Integer> combos = new HashMap<>();
    private final Map<UUID, Long> lastHit = new HashMap<>();

    public EntityDamageListener(StellarEnchantments plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onHit(EntityDamageByEntityEvent e) {
        if (!(e.getDamager() instanceof Player p)) return;
        if (!(e.getEntity() instanceof LivingEntity)) return;
        triggerMomentum(p);
    }

    @EventHandler
    public void onMine(BlockBreakEvent e) {
        triggerMomentum(e.getPlayer());
    }

    private void triggerMomentum(Player p) {
        ItemStack boots = p.getInventory().getBoots();
        if (boots == null) return;
        StellarEnchantment mom = plugin.getEnchantmentRegistry().get("momentum");
        if (mom == null || !mom.isEnabled()) return;
        int level = mom.getLevel(boots);
        if (level <= 0) return;

        long now = System.currentTimeMillis();
        // Ticks convert to milliseconds at 50 ms each, so the default 60 ticks is 3000 ms.
        long resetMs = plugin.getConfigManager().getInt("enchantments.momentum.reset-ticks", 60) * 50L;
        int maxSpeed = plugin.getConfigManager().getInt("enchantments.momentum.max-speed-level", 3);

        if (now - lastHit.getOrDefault(p.getUniqueId(), 0L) > resetMs) {
            combos.put(p.getUniqueId(), 1);
        } else {
            combos.merge(p.getUniqueId(), 1, Integer::sum);
        }
        lastHit.put(p.getUniqueId(), now);

        int combo = combos.get(p.getUniqueId());
        // Every five actions raise the tier up to maxSpeed, multiplied by the enchantment level;
        // combo 12 at level 2 with max 3 gives min(3, 2) * 2 = 4, applied below as amplifier 3,
        // which is Speed IV.
        int speedLevel = Math.min(maxSpeed, combo / 5) * level;
        if (speedLevel > 0) {
            // The effect lasts 80 ticks, is marked ambient, hides particles and shows its icon.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, speedLevel - 1, true, false, true));
        }
    }
}
