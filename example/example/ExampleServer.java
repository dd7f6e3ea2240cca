/*
 * Runs the plugin through a series of scenarios on one Server object and prints one line for each:
 * startup counts, an anvil merge, enchanting-table rolls, a librarian trade, vein mining, a placed
 * ore, tree felling, smelting, repeated hits and a config toggle. The static server, world, player
 * and inventory are shared by every step, so block positions, the held item and the drop list
 * carry from one scenario to the next. Later lines subtract the drops of earlier steps (5, 6, 10,
 * 11) to count only their own.
 */
package example;

import com.pelnotix.stellarenchantments.StellarEnchantments;
import com.pelnotix.stellarenchantments.enchantments.StellarEnchantment;
import com.pelnotix.stellarenchantments.utils.ItemUtil;

import java.io.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.Damageable;

import static org.bukkit.Material.*;

public class ExampleServer {

    static final Server server = new Server();
    static final World world = new World();
    static final Player player = new Player(server);
    static final PlayerInventory inventory = player.getInventory();
    /**
     * Set in run; enchantment and item dereference it, so they fail if called before run.
     */
    static StellarEnchantments plugin;

    static StellarEnchantment enchantment(String id) {
        return plugin.getEnchantmentRegistry().get(id);
    }

    static ItemStack item(Material type, String enchantment, int level) {
        ItemStack item = new ItemStack(type);
        ItemUtil.applyEnchantment(item, enchantment(enchantment), level);
        return item;
    }

    /**
     * Builds a column at this x and z 0: soil at y 0 and type at y 1 through height, so height 5
     * gives five blocks of type; the player then breaks the one at y 1.
     */
    static void mine(ItemStack tool, int x, Material soil, Material type, int height) {
        inventory.mainHand = tool;
        for (int y = 0; y <= height; y++) world.getBlockAt(x, y, 0).setType(y == 0 ? soil : type);
        player.breakBlock(world.getBlockAt(x, 1, 0));
    }

    public static void main(String[] args) throws Exception {
        run(System.out, new File("target/example"));
    }

    public static void run(PrintStream out, File pluginsFolder) throws Exception {
        plugin = (StellarEnchantments) server.loadPlugin(pluginsFolder);
        out.println("start: " + plugin.getEnchantmentRegistry().getAll().size() + " enchantments, "
                + server.listeners.size() + " listeners, config.yml saved "
                + new File(plugin.getDataFolder(), "config.yml").isFile());

        AnvilInventory anvil = new AnvilInventory();
        anvil.slots[0] = item(IRON_PICKAXE, "vein_miner", 1);
        anvil.slots[1] = ItemUtil.createEnchantedBook(enchantment("vein_miner"), 1);
        // The test expects slot 2 to hold Vein Miner 2 at cost 10; if slot 2 stayed empty,
        // getLevel would throw on the null item.
        server.callEvent(new PrepareAnvilEvent(anvil));
        out.println("anvil: Vein Miner 1 + 1 = " + enchantment("vein_miner").getLevel(anvil.slots[2]) + ", cost "
                + anvil.repairCost);

        ItemStack boots = new ItemStack(DIAMOND_BOOTS);
        // Table enchanting may not add Momentum, so the event repeats at cost 30 until it does,
        // for at most 999 tries.
        for (int i = 0; i < 999 && enchantment("momentum").getLevel(boots) == 0; i++) {
            server.callEvent(new EnchantItemEvent(boots, 30));
        }
        out.println("table: boots got Momentum " + enchantment("momentum").getLevel(boots));

        Villager librarian = new Villager(Villager.Profession.NONE);
        // Each pass fires spawn and career-change events, then lets 40 ticks pass so scheduled
        // tasks can run, stopping once a trade exists.
        for (int i = 0; i < 999 && librarian.getRecipes().isEmpty(); i++) {
            server.callEvent(new EntitySpawnEvent(librarian));
            server.callEvent(new VillagerCareerChangeEvent(librarian, Villager.Profession.LIBRARIAN));
            server.advance(40);
        }
        MerchantRecipe trade = librarian.getRecipes().get(0);
        String id = ItemUtil.getBookEnchantId(trade.result);
        out.println("librarian: " + id + " " + enchantment(id).getLevel(trade.result) + " for "
                + trade.ingredients.get(0).amount + " " + trade.ingredients.get(0).getType() + " + "
                + trade.ingredients.get(1).getType());

        mine(item(IRON_PICKAXE, "vein_miner", 1), 0, STONE, IRON_ORE, 5);
        out.println("vein miner: " + world.drops.size() + " ore, tool damage "
                + ((Damageable) inventory.mainHand.getItemMeta()).getDamage());
        world.getBlockAt(0, 2, 0).setType(IRON_ORE);
        player.placeBlock(world.getBlockAt(0, 1, 0), IRON_ORE);
        player.breakBlock(world.getBlockAt(0, 1, 0));
        out.println("placed: " + (world.drops.size() - 5) + " drop, " + world.getBlockAt(0, 2, 0).getType() + " left");

        inventory.contents.add(new ItemStack(OAK_SAPLING));
        mine(item(DIAMOND_AXE, "tree_capitator", 1), 2, DIRT, OAK_LOG, 4);
        server.advance(5);
        // Six drops precede this step: five ore and the placed block.
        out.println("tree capitator: " + (world.drops.size() - 6) + " logs, then " + world.getBlockAt(2, 1, 0).getType());

        mine(item(IRON_PICKAXE, "smelt_touch", 1), 4, STONE, GOLD_ORE, 1);
        out.println("smelt touch: " + world.drops.get(10).getType() + ", " + world.particles.size() + " "
                + world.particles.get(0));

        inventory.boots = item(DIAMOND_BOOTS, "momentum", 2);
        for (int i = 0; i < 10; i++) {
            server.callEvent(new EntityDamageByEntityEvent(player, new LivingEntity()));
        }
        out.println("momentum: 10 hits, Speed " + player.effects.values().iterator().next().amplifier());

        // set edits the cached configuration that isEnabled reads through ConfigManager, so Smelt
        // Touch turns off without any save.
        plugin.getConfig().set("enchantments.smelt_touch.enabled", false);
        mine(inventory.mainHand, 4, STONE, GOLD_ORE, 1);
        out.println("config: smelt_touch off, " + world.drops.get(11).getType());
    }
}
