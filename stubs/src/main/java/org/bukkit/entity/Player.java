// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** An online player: an operator has every permission, any other player none. */
public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private boolean op;
	private final List<String> messages = new ArrayList<>();
	private final List<Sound> sounds = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private PlayerInventory openInventory;

	public Player(String name, Location location) {
		this.name = name;
		teleport(location);
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
		log("operator " + op);
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}

	public List<String> getMessages() {
		return messages;
	}

	/**
	 * The location is ignored: Bukkit plays the sound there for this player, while this stub only
	 * records and prints it.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		log("hears " + sound + " at volume " + volume + ", pitch " + pitch);
	}

	public List<Sound> getSounds() {
		return sounds;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Bukkit returns an InventoryView here, not an inventory.
	 */
	public PlayerInventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(PlayerInventory inventory) {
		openInventory = inventory;
		log("opened an inventory");
	}
}
