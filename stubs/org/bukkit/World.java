// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
    public final Map<Block, Material> blocks = new HashMap<>();
    public final Map<List<Integer>, Chunk> chunks = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }
    /**
     * Only records the stack; Bukkit spawns a dropped item entity.
     */
    public void dropItemNaturally(Location location, ItemStack item) { drops.add(item); }

    public void spawnParticle(Particle particle, Location at, int count, double dx, double dy, double dz, double speed) {
        particles.addAll(Collections.nCopies(count, particle));
    }
}
