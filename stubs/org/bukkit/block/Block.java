// Bukkit API stand-in.
package org.bukkit.block;

import java.util.List;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;

public record Block(World getWorld, int getX, int getY, int getZ) {
    public Material getType() { return getWorld.blocks.getOrDefault(this, Material.AIR); }
    public void setType(Material type) { getWorld.blocks.put(this, type); }
    public Block getRelative(int dx, int dy, int dz) { return new Block(getWorld, getX + dx, getY + dy, getZ + dz); }
    public Location getLocation() { return new Location(getX, getY, getZ); }

    public Chunk getChunk() {
        return getWorld.chunks.computeIfAbsent(List.of(getX >> 4, getZ >> 4), k -> new Chunk(new PersistentDataContainer()));
    }

    /**
     * Drops the block's own material whatever the tool; Bukkit applies tool-dependent drops.
     */
    public void breakNaturally(ItemStack tool) {
        if (getType() != Material.AIR) getWorld.dropItemNaturally(getLocation(), new ItemStack(getType()));
        setType(Material.AIR);
    }
}
