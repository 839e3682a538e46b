/*
 * Drives the compiled plug-in end to end through the stub console Server. start() hooks a handler
 * onto the plug-in's logger, loads the classes from target/classes, and joins Steve (made
 * operator) and Alex, so every test begins with a fresh server and world. Each test then types
 * lines through type(), which hands them to Server.line. It then checks what the commands left
 * behind: blocks, spawned entities, potion effects, velocities, sounds and the messages each
 * sender collected. Players spawn five blocks apart on x, so Alex stands at (5.5, 64, 0.5), the
 * position the block and location checks depend on.
 */
package me.nornetec.trollcommands;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each test loads the plug-in into the console server and types lines as a player or the console. */
class MainTest {
	/**
	 * Logger.getLogger returns one shared logger per name, so the handler added in start() sees
	 * what the plug-in logs only if the plug-in's name in plugin.yml is TrollCommands.
	 */
	private final Logger log = Logger.getLogger("TrollCommands");
	private final List<String> logged = new ArrayList<>();
	private Server server;
	private World world;
	private Player steve, alex;

	@BeforeEach
	void start() throws Exception {
		log.addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		});
		server = new Server();
		server.load(new File("target/classes"));
		world = server.getWorld();
		// Order matters: Steve joins first and spawns at x 0.5, Alex second at x 5.5, and only
		// Steve is made operator, so Steve's commands run and Alex's are refused.
		type("join Steve", "op Steve", "join Alex");
		steve = server.getPlayer("steve");
		alex = server.getPlayer("Alex");
	}

	private void type(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
	}

	private static String last(List<String> messages) {
		return messages.get(messages.size() - 1);
	}

	private <T extends Entity> List<T> spawned(Class<T> type) {
		return world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	/**
	 * Null when the player has no effect of that type, which playerWithoutOperatorIsRefused relies
	 * on.
	 */
	private PotionEffect effect(Player player, PotionEffectType type) {
		return player.getActivePotionEffects().stream().filter(e -> e.getType() == type).findFirst().orElse(null);
	}

	/** The 3x3 column from Alex's feet (5, 64, 0) ten layers down, and the layer below it. */
	private void assertColumn(Material type) {
		// Alex's block (5, 64, 0) comes from flooring 5.5 and 0.5; y runs 54 to 64, eleven layers
		// in all.
		for (int y = 54; y <= 64; y++) {
			for (int x = 4; x <= 6; x++) {
				for (int z = -1; z <= 1; z++) {
					assertEquals(type, world.getBlockAt(x, y, z).getType(), x + " " + y + " " + z);
				}
			}
		}
		// The layer under the column and a block beside it must stay untouched, so the change
		// reaches no deeper or wider.
		assertEquals(Material.STONE, world.getBlockAt(5, 53, 0).getType());
		assertEquals(Material.AIR, world.getBlockAt(7, 64, 0).getType());
	}

	@Test
	void loadsEnablesAndDisables() {
		assertTrue(logged.contains("Is Enable"));
		// The plug-in registered its own Main instance as the first listener during onEnable.
		assertTrue(server.getPluginManager().getListeners().get(0) instanceof Main);
		assertFalse(server.line("stop"));
		assertEquals("Is off", last(logged));
	}

	@Test
	void gravity() {
		type("Steve: /gravity Alex false");
		assertFalse(alex.hasGravity());
		assertEquals(ChatColor.YELLOW + "You turned off " + ChatColor.RED + "Alex" + ChatColor.BLUE + " Gravity", last(steve.getMessages()));
		// Command name, target name and the true word are all matched without regard to case.
		type("Steve: /GRAVITY alex TRUE");
		assertTrue(alex.hasGravity());
	}

	@Test
	void spookSpawnsAnArmedGhost() {
		type("Steve: /spook Alex");
		Skeleton ghost = spawned(Skeleton.class).get(0);
		// Compared as text because the stub Location has no equals and getLocation returns a copy.
		assertEquals(alex.getLocation().toString(), ghost.getLocation().toString());
		assertEquals(ChatColor.GRAY + "GHOST", ghost.getCustomName());
		ItemStack helmet = ghost.getEquipment().getHelmet();
		assertEquals(Material.SKULL_ITEM, helmet.getType());
		assertEquals(1, helmet.getDurability());
		LeatherArmorMeta shirt = (LeatherArmorMeta) ghost.getEquipment().getChestplate().getItemMeta();
		assertEquals(ChatColor.RED + "Ghost Shirt", shirt.getDisplayName());
		assertSame(Color.GRAY, shirt.getColor());
		ItemStack sword = ghost.getEquipment().getItemInMainHand();
		assertEquals(ChatColor.RED + "Tear of a Ghost", sword.getItemMeta().getDisplayName());
		assertEquals(1, sword.getEnchantments().get(Enchantment.KNOCKBACK));
		assertEquals(5, sword.getEnchantments().get(Enchantment.DAMAGE_ALL));
		// Effects are kept one per type, so five means five distinct effect types.
		assertEquals(5, ghost.getActivePotionEffects().size());
		assertEquals(Sound.ENTITY_ENDERMEN_DEATH, alex.getSounds().get(0));
	}

	@Test
	void rocket() {
		type("Steve: /rocket Alex");
		PotionEffect levitation = effect(alex, PotionEffectType.LEVITATION);
		assertEquals(10, levitation.getDuration());
		assertEquals(100, levitation.getAmplifier());
	}

	@Test
	void helpPage() {
		type("Steve: /thelp");
		assertEquals(13, steve.getMessages().size());
		assertEquals(ChatColor.YELLOW + "The commands are :", steve.getMessages().get(0));
	}

	@Test
	void nause() {
		type("Steve: /nause Alex");
		assertEquals(100, effect(alex, PotionEffectType.CONFUSION).getDuration());
	}

	@Test
	void denyPushesAlongTheChosenAxis() {
		type("Steve: /deny Alex x");
		assertEquals("(5.0, 3.0, 1.0)", alex.getVelocity().toString());
		type("Steve: /deny Alex -Z");
		assertEquals(-5, alex.getVelocity().getZ());
	}

	@Test
	void nukeSpawnsTwoRowsOfTnt() {
		type("Steve: /nuke Alex");
		List<TNTPrimed> tnt = spawned(TNTPrimed.class);
		// Every TNT sits at y 74, ten above Alex's feet, and 22 of the 66 have a 40-tick fuse;
		// Alex also gets 22 messages.
		assertEquals(66, tnt.size());
		assertTrue(tnt.stream().allMatch(t -> t.getLocation().getY() == 74));
		assertEquals(22, tnt.stream().filter(t -> t.getFuseTicks() == 40).count());
		assertEquals(22, alex.getMessages().size());
	}

	@Test
	void drown() {
		type("Steve: /drown Alex");
		// Water goes in the block one above Alex's feet block (5, 64, 0).
		assertEquals(Material.WATER, world.getBlockAt(5, 65, 0).getType());
	}

	@Test
	void earrape() {
		type("Steve: /earrape Alex");
		assertEquals(21, alex.getSounds().size());
	}

	@Test
	void makehole() {
		type("Steve: /makehole Alex");
		assertColumn(Material.AIR);
		assertEquals(ChatColor.GREEN + "You Made A hole for Alex", steve.getMessages().get(0));
	}

	@Test
	void rip() {
		type("Steve: /rip Alex");
		assertColumn(Material.LAVA);
	}

	@Test
	void annoy() {
		type("Steve: /annoy Alex");
		assertSame(alex.getInventory(), alex.getOpenInventory());
	}

	@Test
	void missingOrOfflineTargets() {
		type("Steve: /rocket", "Steve: /spook Bob");
		assertEquals(ChatColor.RED + "Please specify player!", steve.getMessages().get(0));
		assertEquals(ChatColor.RED + "Could Not Find Player Bob!", last(steve.getMessages()));
		type("Steve: /gravity");
		// When the plug-in returns false, Command.execute shows the usage from plugin.yml with
		// <command> replaced by the typed label.
		assertEquals("/gravity target true or false", last(steve.getMessages()));
		assertTrue(spawned(Skeleton.class).isEmpty());
	}

	@Test
	void playerWithoutOperatorIsRefused() {
		type("Alex: /rocket Steve", "Alex: /thelp");
		assertNull(effect(steve, PotionEffectType.LEVITATION));
		// The exact list shows a non-operator gets only the usage line of each command, with no
		// other reply.
		assertEquals(Arrays.asList("/rocket target", "/thelp"), alex.getMessages());
	}

	@Test
	void otherOrMissingWordsDoNothing() {
		type("Steve: /gravity Alex maybe", "Steve: /deny Alex y", "Steve: /gravity Alex", "Steve: /deny Alex");
		assertTrue(alex.hasGravity());
		// A zero y part shows neither deny line moved Alex; a valid axis such as x gives y 3.
		assertEquals(0, alex.getVelocity().getY());
		String gravity = "/gravity target true or false", deny = "/deny target x or -x or z or -z";
		assertEquals(Arrays.asList(gravity, deny, gravity, deny), steve.getMessages());
		type("Steve: /unknown");
		// The unknown-command reply comes from Server.dispatch, not from the plug-in.
		assertEquals("Unknown command. Type \"/help\" for help.", last(steve.getMessages()));
	}

	@Test
	void consoleRunsTheCommandsThatReplyToTheSender() {
		type("nuke Alex", "drown Alex", "earrape Alex", "makehole Alex", "rip Alex", "annoy Alex");
		assertEquals(66, spawned(TNTPrimed.class).size());
		// The first console message is drown's, so nuke sends the console nothing.
		assertEquals(ChatColor.GOLD + "You spawned water on Alex", server.getConsoleMessages().get(0));
		assertEquals(21, alex.getSounds().size());
		// Lava, not air: rip runs after makehole and fills the same column.
		assertColumn(Material.LAVA);
		assertTrue(server.getConsoleMessages().contains(ChatColor.GREEN + "You may have annoyed Alex"));
	}
}
