/*
 * Implements a set of prank commands for a Bukkit server plugin. onCommand compares the command
 * name, in any case, against each supported name in turn. Each branch checks its own permission,
 * looks up the first argument as an online player, and then changes that player or the blocks and
 * entities around them. If a name matches but the permission check fails, the chain does not stop:
 * control falls through the remaining checks to the final return false. No state is kept between
 * calls, and onEnable and onDisable only log and register the listener.
 */
package me.nornetec.trollcommands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.Listener;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * The class is both the plugin entry point and the executor for its own commands, so the server
 * calls onCommand here without a separate executor being set.
 */
public class Main extends JavaPlugin implements Listener, CommandExecutor {
	@Override
	public void onEnable() {
		getLogger().info("Is Enable");
		// Registers this same instance as an event listener. The plugin object is passed twice
		// because it is both the listener and the plugin that owns it.
		getServer().getPluginManager().registerEvents(this, this);
	}
	/**
	 * Returning false makes Bukkit show the command's usage text to the sender, while true means
	 * the command was handled. Most branches return true even after rejecting bad input, because
	 * they have already sent their own error message.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("gravity") && sender.hasPermission("tc.gravity")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				// Unlike the other commands, a missing player here returns false, so the sender
				// gets the usage text after this message.
				return false;
			}
			// A null result means no online player matched the first argument. Arguments after the
			// second are ignored by every branch.
			Player target = Bukkit.getServer().getPlayer(args[0]);
	        if (target == null) {
	            sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
	            return false;
	        }
			// The second argument has to be "true" or "false", in any case. Any other word, or none,
			// sets nothing, and the method ends in the final return false.
			if (args.length > 1 && args[1].equalsIgnoreCase("false")) {
				sender.sendMessage(ChatColor.YELLOW + "You turned off " + ChatColor.RED + target.getName()  + ChatColor.BLUE + " Gravity");
	            target.setGravity(false);
	            return true;
	        }
	        if (args.length > 1 && args[1].equalsIgnoreCase("true")) {
	        	sender.sendMessage(ChatColor.BLUE + "You turned on " + ChatColor.RED + target.getName()  + ChatColor.BLUE + " Gravity");
	            target.setGravity(true);
	            return true;
	        }
			
	    }
		// The branches below all repeat the same check for an empty argument list and an unknown
		// player before doing anything to the world.
		if(cmd.getName().equalsIgnoreCase("spook") && sender.hasPermission("tc.spook")) {
			
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
				return true;
			}
			// The skeleton appears exactly where the target stands. The rest of this branch only
			// equips and buffs it before a sound is played to the target.
			Skeleton skeleton = target.getWorld().spawn(target.getLocation(), Skeleton.class);
			ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 1);
			ItemStack chestplateBlack = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		    // The cast holds because the item is a leather chestplate. Changes to the meta take
		    // effect only once setItemMeta writes them back to the item, so that step must follow
		    // the colour and name.
		    LeatherArmorMeta chestplatemeta = (LeatherArmorMeta) chestplateBlack.getItemMeta();
			chestplatemeta.setColor(Color.GRAY);
			chestplatemeta.setDisplayName(ChatColor.RED + "Ghost Shirt");
			chestplateBlack.setItemMeta(chestplatemeta);
			skeleton.getEquipment().setHelmet(skull);
	        skeleton.setCustomName(ChatColor.GRAY + "GHOST");
	        skeleton.setCustomNameVisible(true);
	        ItemStack sword = new ItemStack(Material.GHAST_TEAR, 1);
	        sword.addUnsafeEnchantment(Enchantment.KNOCKBACK , 1);
	        sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL , 5);
	        ItemMeta swordmeta = sword.getItemMeta();
	        swordmeta.setDisplayName(ChatColor.RED + "Tear of a Ghost");
	        sword.setItemMeta(swordmeta);
	        // getEquipment is fetched again here; the helmet set earlier through the same entity
	        // stays in place.
	        EntityEquipment equipment = skeleton.getEquipment();
	        equipment.setItemInMainHand(sword);
	        equipment.setChestplate(chestplateBlack);
	        // Each effect lasts 10000 ticks, which is 500 seconds at 20 ticks per second.
	        // Amplifiers count from zero, so 2 gives level III absorption and 1 gives level II for
	        // the other effects.
	        skeleton.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 10000, 2));
	        skeleton.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 10000, 1));
	        skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000, 1));
	        skeleton.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 10000, 1));
	        skeleton.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10000, 1));
	        // A volume far above 1 makes the sound audible from much further away. The sound is
	        // played through the target player, so only the target hears it.
	        target.playSound(target.getLocation(), Sound.ENTITY_ENDERMEN_DEATH, 300, 1);
	        return true;
			}
		if (cmd.getName().equalsIgnoreCase("rocket") && sender.hasPermission("tc.rocket")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
				return true;
			}
			sender.sendMessage(ChatColor.YELLOW + "You Made " + ChatColor.RED + target.getName() + ChatColor.AQUA + " into a rocket");
			// The levitation lasts only 10 ticks, half a second, but amplifier 100 (level 101)
			// lifts the player very fast in that time. The final true marks the effect as ambient.
			target.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 10, 100, true));
			return true;
	        }
		// This branch also requires no arguments, so /thelp with any argument falls through to the
		// final return false.
		if (cmd.getName().equalsIgnoreCase("thelp") && sender.hasPermission("tc.help") && args.length == 0) {
			sender.sendMessage(ChatColor.YELLOW + "The commands are :");
			sender.sendMessage(ChatColor.YELLOW + "/gravity target true or false " + ChatColor.WHITE + "-" + ChatColor.GRAY + " Turns off/on the targets gravity");
			sender.sendMessage(ChatColor.YELLOW + "/spook target " +ChatColor.WHITE + "-" + ChatColor.GRAY + " summons a ghost at the targets location");
			sender.sendMessage(ChatColor.YELLOW + "/rocket target " + ChatColor.WHITE + "-" + ChatColor.GRAY + " turns the target into a rocket");
			sender.sendMessage(ChatColor.YELLOW + "/nause target " + ChatColor.WHITE + "-" + ChatColor.GRAY + " gives the target nause");
			sender.sendMessage(ChatColor.YELLOW + "/deny target x or -x or z or -z "+ ChatColor.WHITE + "-" + ChatColor.GRAY +  " kind of like /slap but you can choose direction");
			sender.sendMessage(ChatColor.YELLOW + "/nuke target " + ChatColor.WHITE + "-" + ChatColor.GRAY + " summons alot of tnt");
			sender.sendMessage(ChatColor.YELLOW + "/drown target " + ChatColor.WHITE + "-" + ChatColor.GRAY + " summons water on the targets head");
			sender.sendMessage(ChatColor.YELLOW + "/earrape target " + ChatColor.WHITE + "-" + ChatColor.GRAY + " kind of earrapes the target can be really evil");
			sender.sendMessage(ChatColor.YELLOW + "/makehole target " + ChatColor.WHITE + "-" + ChatColor.GRAY + " makes a 10 deep 3x3 hole under the target");
			sender.sendMessage(ChatColor.YELLOW + "/rip target " + ChatColor.WHITE + "-" + ChatColor.GRAY + " same as /makehole but with lava instead");
			sender.sendMessage(ChatColor.YELLOW + "/annoy target " + ChatColor.WHITE + "-" + ChatColor.GRAY + " makes the target open their inventory");
			sender.sendMessage(ChatColor.YELLOW + "/thelp " + ChatColor.WHITE + "-" + ChatColor.GRAY + " shows this help page");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("nause") && sender.hasPermission("tc.nause")){
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
				return true;
			}
			sender.sendMessage(ChatColor.YELLOW + "You Made " + ChatColor.RED + target.getName() + ChatColor.AQUA + " Confused");
			// Nausea runs for 100 ticks, five seconds, with amplifier 500 and the ambient flag
			// set.
			target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 500, true));
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("deny") && sender.hasPermission("tc.deny"))	{
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
				return true;
			}
			// The location is read once, and each direction branch below takes its facing vector
			// from it.
			Location loc = target.getLocation();
			// Only x, -x, z and -z act. Any other value, in any case, or none, does nothing and ends
			// in return false.
			if (args.length > 1 && args[1].equalsIgnoreCase("x")) {
				// getDirection gives the unit vector the target is facing. Only Y and one
				// horizontal axis are overwritten, so the other horizontal axis keeps its facing
				// component. For example, looking level along +Z gives (0, 0, 1), and with x this
				// becomes a velocity of (5, 3, 1).
				Vector vector = loc.getDirection();
				vector.setY(3);
				vector.setX(5);
				target.setVelocity(vector);
				sender.sendMessage(ChatColor.YELLOW + "You Denied " + ChatColor.RED + target.getName() + ChatColor.AQUA);
				return true;
			}
			// This is the same as x, except the horizontal push is -5 on X.
			if (args.length > 1 && args[1].equalsIgnoreCase("-x")) {
				Vector vector = loc.getDirection();
				vector.setY(3);
				vector.setX(-5);
				target.setVelocity(vector);
				sender.sendMessage(ChatColor.YELLOW + "You Denied " + ChatColor.RED + target.getName() + ChatColor.AQUA);
				return true;
			}
			// For z and -z the Z component is replaced instead, so the X part of the facing
			// direction survives. Looking along +X with z gives (1, 3, 5).
			if (args.length > 1 && args[1].equalsIgnoreCase("z")) {
				Vector vector = loc.getDirection();
				vector.setY(3);
				vector.setZ(5);
				target.setVelocity(vector);
				sender.sendMessage(ChatColor.YELLOW + "You Denied " + ChatColor.RED + target.getName() + ChatColor.AQUA);
				return true;
			}
			if (args.length > 1 && args[1].equalsIgnoreCase("-z")) {
				Vector vector = loc.getDirection();
				vector.setY(3);
				vector.setZ(-5);
				target.setVelocity(vector);
				sender.sendMessage(ChatColor.YELLOW + "You Denied " + ChatColor.RED + target.getName() + ChatColor.AQUA);
				return true;
			}
			
		}
		if (cmd.getName().equalsIgnoreCase("nuke") && sender.hasPermission("tc.nuke")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
				return true;
			}
			// Each loop runs 11 times, for i from 0 to 10, and spawns three primed TNT 10 blocks
			// above the target, so the command creates 66 in total. This loop places them at X
			// offsets 2, 1 and 0 on Z offset 2, with fuses of 40, 50 and 60 ticks (2, 2.5 and 3
			// seconds). All of them are incendiary, so their explosions start fires.
			for(int i = 0; i <= 10; i++) {
				TNTPrimed tnt2 = target.getWorld().spawn(target.getLocation().add(2, 10, 2), TNTPrimed.class);
				tnt2.setCustomName(ChatColor.GOLD + "NUKE3");
				tnt2.setCustomNameVisible(true);
				tnt2.setGlowing(true);
				tnt2.setFuseTicks(40);
				tnt2.setIsIncendiary(true);
				TNTPrimed tnt = target.getWorld().spawn(target.getLocation().add(1, 10, 2), TNTPrimed.class);
				TNTPrimed tnt1 = target.getWorld().spawn(target.getLocation().add(0, 10, 2), TNTPrimed.class);
				tnt.setCustomName(ChatColor.GOLD + "NUKE");
				tnt.setCustomNameVisible(true);
				tnt.setGlowing(true);
				tnt.setFuseTicks(50);
				tnt.setIsIncendiary(true);
				tnt1.setCustomName(ChatColor.GOLD + "NUKE2");
				tnt1.setCustomNameVisible(true);
				tnt1.setGlowing(true);
				tnt1.setFuseTicks(60);
				tnt1.setIsIncendiary(true);
				// The target gets one chat message per iteration, 22 across both loops, showing
				// the loop counter.
				target.sendMessage(ChatColor.GREEN + "This is what i is: " + Integer.toString(i));
			}
			// The second loop fills the X offset 2 column at Z offsets 0, 1 and 2, so the position
			// at offset (2, 10, 2) gets TNT from both loops. In this loop fuse 40 goes to Z 0,
			// fuse 60 to Z 1 and fuse 50 to Z 2, so the three blasts follow one another.
			for(int i = 0; i <= 10; i++) {
				TNTPrimed tnt1 = target.getWorld().spawn(target.getLocation().add(2, 10, 1), TNTPrimed.class);
				TNTPrimed tnt2 = target.getWorld().spawn(target.getLocation().add(2, 10, 0), TNTPrimed.class);
				tnt2.setCustomName(ChatColor.GOLD + "NUKE3");
				tnt2.setCustomNameVisible(true);
				tnt2.setGlowing(true);
				tnt2.setFuseTicks(40);
				tnt2.setIsIncendiary(true);
				TNTPrimed tnt = target.getWorld().spawn(target.getLocation().add(2, 10, 2), TNTPrimed.class);
				tnt.setCustomName(ChatColor.GOLD + "NUKE");
				tnt.setCustomNameVisible(true);
				tnt.setGlowing(true);
				tnt.setFuseTicks(50);
				tnt.setIsIncendiary(true);
				tnt1.setCustomName(ChatColor.GOLD + "NUKE2");
				tnt1.setCustomNameVisible(true);
				tnt1.setGlowing(true);
				tnt1.setFuseTicks(60);
				tnt1.setIsIncendiary(true);
				target.sendMessage(ChatColor.GREEN + "This is what i is: " + Integer.toString(i));
			}
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("drown") && sender.hasPermission("tc.drown")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				return true;
				}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
			sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
			return true;
			}
			// A player's location is at their feet, so one block above it is head height. setType
			// replaces whatever block is there with water.
			Location loc3 = target.getLocation().add(0, 1, 0);
			Block block = loc3.getBlock();
			block.setType(Material.WATER);
			sender.sendMessage(ChatColor.GOLD + "You spawned water on " + target.getName());
			return true;
			
		}
		if (cmd.getName().equalsIgnoreCase("earrape") && sender.hasPermission("tc.earrape")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
				return true;
			}
			// The loop runs 21 times within one call, so all the copies of the sound start at the
			// same moment and stack instead of playing in sequence.
			for(int i = 0; i <= 20; i++){
				target.playSound(target.getLocation(), Sound.ENTITY_ENDERMEN_DEATH, 100, 100);
			}
			sender.sendMessage(ChatColor.GREEN + "You May Have Broken " + target.getName() + " Ears!");
			return true;
			
		}
		if (cmd.getName().equalsIgnoreCase("makehole") && sender.hasPermission("tc.makehole")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
				return true;
			}
			// Eleven layers, from the target's own block (i = 0) down to 10 below, are each
			// cleared in a 3x3 square. Subtracting -1 adds 1, so the nine offsets cover X and Z
			// from -1 to +1. For a target at (100, 64, 200), this clears X 99 to 101, Y 54 to 64
			// and Z 199 to 201.
			for(int i = 0; i <= 10; i++){
				Location loc2 = target.getLocation().subtract(0, i, 0);
				Block block = loc2.getBlock();
				block.setType(Material.AIR);
				Location loc3 = target.getLocation().subtract(1, i, 0);
				Block block1 = loc3.getBlock();
				block1.setType(Material.AIR);
				Location loc4 = target.getLocation().subtract(0, i, 1);
				Block block2 = loc4.getBlock();
				block2.setType(Material.AIR);
				Location loc5 = target.getLocation().subtract(-1, i, 0);
				Block block3 = loc5.getBlock();
				block3.setType(Material.AIR);
				Location loc6 = target.getLocation().subtract(0, i, -1);
				Block block4 = loc6.getBlock();
				block4.setType(Material.AIR);
				Location loc7 = target.getLocation().subtract(1, i, 1);
				Block block5 = loc7.getBlock();
				block5.setType(Material.AIR);
				Location loc8 = target.getLocation().subtract(1, i, -1);
				Block block6 = loc8.getBlock();
				block6.setType(Material.AIR);
				Location loc9 = target.getLocation().subtract(-1, i, 1);
				Block block7 = loc9.getBlock();
				block7.setType(Material.AIR);
				Location loc10 = target.getLocation().subtract(-1, i, -1);
				Block block8 = loc10.getBlock();
				block8.setType(Material.AIR);
			}
			sender.sendMessage(ChatColor.GREEN + "You Made A hole for " + target.getName());
			return true;
			
		}
		// The mixed-case name still matches rip typed in any case, because equalsIgnoreCase is
		// used.
		if (cmd.getName().equalsIgnoreCase("Rip") && sender.hasPermission("tc.rip")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
				return true;
			}
			// This fills the same 11-layer 3x3 area as makehole, but places lava instead of air,
			// so the target's own block also becomes lava.
			for(int i = 0; i <= 10; i++){
				Location loc2 = target.getLocation().subtract(0, i, 0);
				Block block = loc2.getBlock();
				block.setType(Material.LAVA);
				Location loc3 = target.getLocation().subtract(1, i, 0);
				Block block1 = loc3.getBlock();
				block1.setType(Material.LAVA);
				Location loc4 = target.getLocation().subtract(0, i, 1);
				Block block2 = loc4.getBlock();
				block2.setType(Material.LAVA);
				Location loc5 = target.getLocation().subtract(-1, i, 0);
				Block block3 = loc5.getBlock();
				block3.setType(Material.LAVA);
				Location loc6 = target.getLocation().subtract(0, i, -1);
				Block block4 = loc6.getBlock();
				block4.setType(Material.LAVA);
				Location loc7 = target.getLocation().subtract(1, i, 1);
				Block block5 = loc7.getBlock();
				block5.setType(Material.LAVA);
				Location loc8 = target.getLocation().subtract(1, i, -1);
				Block block6 = loc8.getBlock();
				block6.setType(Material.LAVA);
				Location loc9 = target.getLocation().subtract(-1, i, 1);
				Block block7 = loc9.getBlock();
				block7.setType(Material.LAVA);
				Location loc10 = target.getLocation().subtract(-1, i, -1);
				Block block8 = loc10.getBlock();
				block8.setType(Material.LAVA);
				
			}
			sender.sendMessage(ChatColor.GREEN + "You Made A Lava Pool for " + target.getName());
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("annoy") && sender.hasPermission("tc.annoy")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Could Not Find Player " + args[0] + "!");
				return true;
			}
			// The target's own inventory opens on their screen. Its contents are not changed.
			target.openInventory(target.getInventory());
			sender.sendMessage(ChatColor.GREEN + "You may have annoyed " + target.getName());
			return true;
            
		}
		// Any command that matched no name, or whose permission was missing, ends here. In that
		// case the sender sees the usage text rather than a permission message.
		return false;
	}
	@Override
	public void onDisable() {
		// Only logs. There is nothing to release, because the class keeps no fields.
		getLogger().info("Is off");
	}
}
