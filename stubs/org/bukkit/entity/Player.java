// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.event.block.*;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {
    private final Server server;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(Server server) { this.server = server; }
    public PlayerInventory getInventory() { return inventory; }

    /**
     * Always clears the block; Bukkit leaves it when the break is cancelled.
     */
    public void breakBlock(Block block) {
        BlockBreakEvent event = new BlockBreakEvent(block, this);
        server.callEvent(event);
        if (event.dropItems) block.breakNaturally(inventory.mainHand);
        block.setType(Material.AIR);
    }

    public void placeBlock(Block block, Material type) {
        block.setType(type);
        server.callEvent(new BlockPlaceEvent(block, this));
    }
}
