/*
 * Adds block-break effects for three enchantments on the main-hand tool and tracks which blocks
 * players placed. Placing a block stores its material name in the chunk's persistent data under a
 * key built from the block's coordinates. On break, that mark decides whether vein mining and tree
 * felling run; smelt touch ignores it. Vein miner and tree capitator break extra blocks found by
 * their enchantment classes, skipping the origin the event itself removes. Tree capitator can also
 * schedule a sapling replant a few ticks later.
 */
package com.pelnotix.stellarenchantments.listeners;

import com.pelnotix.stellarenchantments.StellarEnchantments;
import com.pelnotix.stellarenchantments.enchantments.impl.SmeltTouchEnchantment;
import com.pelnotix.stellarenchantments.enchantments.impl.TreeCapitatorEnchantment;
import com.pelnotix.stellarenchantments.enchantments.impl.VeinMinerEnchantment;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.persistence.PersistentDataType;

public class BlockBreakListener implements Listener {

    private final StellarEnchantments plugin;

    public BlockBreakListener(StellarEnchantments plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        Player player = e.getPlayer();
        ItemStack tool = player.getInventory().getItemInMainHand();
        if (tool == null || tool.getType() == Material.AIR) return;
        Block block = e.getBlock();

        // Skip player-placed blocks
        boolean placedByPlayer = isPlayerPlaced(block);

        // The cast expects the entry registered under this id to be a VeinMinerEnchantment; any
        // other type would throw ClassCastException.
        VeinMinerEnchantment vein = (VeinMinerEnchantment) plugin.getEnchantmentRegistry().get("vein_miner");
        if (vein != null && vein.isEnabled() && vein.getLevel(tool) > 0 && !placedByPlayer) {
            handleVeinMiner(player, tool, block, vein);
        }

        TreeCapitatorEnchantment tree = (TreeCapitatorEnchantment) plugin.getEnchantmentRegistry().get("tree_capitator");
        if (tree != null && tree.isEnabled() && tree.getLevel(tool) > 0 && !placedByPlayer) {
            handleTreeCapitator(player, tool, block, tree);
        }

        SmeltTouchEnchantment smelt = (SmeltTouchEnchantment) plugin.getEnchantmentRegistry().get("smelt_touch");
        if (smelt != null && smelt.isEnabled() && smelt.getLevel(tool) > 0) {
            handleSmeltTouch(player, e, smelt);
        }
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        Block b = e.getBlockPlaced();
        // One chunk entry per placed block; placing again at the same spot overwrites the stored
        // material.
        b.getChunk().getPersistentDataContainer().set(placedKey(b), PersistentDataType.STRING, b.getType().name());
    }

    // The mark keeps the placed type, so a planted sapling that grew into a log counts as natural.
    private boolean isPlayerPlaced(Block b) {
        String placed = b.getChunk().getPersistentDataContainer().get(placedKey(b), PersistentDataType.STRING);
        return b.getType().name().equals(placed);
    }

    private NamespacedKey placedKey(Block b) {
        // Coordinates make the key unique within the chunk's container, e.g. a block at 10, 64, -3
        // uses "placed_10_64_-3".
        return new NamespacedKey(plugin, "placed_" + b.getX() + "_" + b.getY() + "_" + b.getZ());
    }

    // ---- Vein Miner ----
    private void handleVeinMiner(Player player, ItemStack tool, Block origin, VeinMinerEnchantment ench) {
        int level = ench.getLevel(tool);
        // The configured cap scales with level: the default 32 at level 2 passes a limit of 64 to
        // findVein.
        int max = plugin.getConfigManager().getInt("enchantments.vein_miner.max-blocks", 32) * level;
        List<Block> vein = ench.findVein(origin, max);
        int broken = 0;
        for (Block b : vein) {
            // The origin is skipped because the break event itself removes it.
            if (b.equals(origin)) continue;
            b.breakNaturally(tool);
            broken++;
        }
        // Durability cost is one point per extra block broken, clamped to the material's maximum;
        // 10 extra blocks on a tool at damage 5 sets damage to 15.
        if (broken > 0 && tool.getItemMeta() instanceof Damageable dmg) {
            dmg.setDamage(Math.min(tool.getType().getMaxDurability(), dmg.getDamage() + broken));
            tool.setItemMeta(dmg);
        }
    }

    // ---- Tree Capitator ----
    private void handleTreeCapitator(Player player, ItemStack tool, Block origin, TreeCapitatorEnchantment ench) {
        if (!TreeCapitatorEnchantment.isLog(origin.getType())) return;
        int max = plugin.getConfigManager().getInt("enchantments.tree_capitator.max-blocks", 80);
        List<Block> tree = ench.findTree(origin, max);
        // Read before the loop breaks the rest of the tree, and used to choose the sapling.
        Material logType = origin.getType();
        for (Block b : tree) {
            if (b.equals(origin)) continue;
            b.breakNaturally(tool);
        }
        if (plugin.getConfigManager().getBoolean("enchantments.tree_capitator.auto-replant", true)) {
            Material sapling = saplingFor(logType);
            if (sapling != null) {
                PlayerInventory inv = player.getInventory();
                // The sapling must be in the inventory when the replant is scheduled; one is
                // removed only if planting actually happens.
                if (inv.contains(sapling)) {
                    Block soil = origin.getRelative(0, -1, 0);
                    if (soil.getType() == Material.DIRT || soil.getType() == Material.GRASS_BLOCK
                            || soil.getType() == Material.PODZOL) {
                        // After five ticks the sapling is placed only if the origin is air, so a
                        // block put there in the meantime is left alone.
                        plugin.getServer().getScheduler().runTaskLater(plugin, () -> {
                            if (origin.getType() == Material.AIR) {
                                origin.setType(sapling);
                                inv.removeItem(new ItemStack(sapling, 1));
                            }
                        }, 5L);
                    }
                }
            }
        }
    }

    private Material saplingFor(Material log) {
        // Any log type not listed yields null, which skips replanting.
        return switch (log) {
            case OAK_LOG -> Material.OAK_SAPLING;
            case BIRCH_LOG -> Material.BIRCH_SAPLING;
            case SPRUCE_LOG -> Material.SPRUCE_SAPLING;
            case JUNGLE_LOG -> Material.JUNGLE_SAPLING;
            case ACACIA_LOG -> Material.ACACIA_SAPLING;
            case DARK_OAK_LOG -> Material.DARK_OAK_SAPLING;
            case CHERRY_LOG -> Material.CHERRY_SAPLING;
            case MANGROVE_LOG -> Material.MANGROVE_PROPAGULE;
            default -> null;
        };
    }

    // ---- Smelt Touch ----
    private void handleSmeltTouch(Player player, BlockBreakEvent e, SmeltTouchEnchantment ench) {
        Material result = ench.smeltResult(e.getBlock().getType());
        if (result == null) return;
        // Turning off the event's drops keeps the normal item from dropping alongside the single
        // smelted item.
        e.setDropItems(false);
        Block b = e.getBlock();
        b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(result));
        // Eight flame particles appear at the block's centre as visible feedback.
        b.getWorld().spawnParticle(Particle.FLAME, b.getLocation().add(0.5, 0.5, 0.5), 8, 0.2, 0.2, 0.2, 0.01);
    }
}
