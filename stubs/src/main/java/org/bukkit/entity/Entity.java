// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private static int spawned;
	private final int id = ++spawned;
	private Location location;
	private String customName;
	private boolean customNameVisible, glowing, gravity = true;
	private Vector velocity = new Vector(0, 0, 0);

	/** Prints one line for a change made to this entity. */
	public void log(String change) {
		System.out.println(this + " " + change);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + id;
	}

	/** A fresh copy on each call. */
	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location.clone();
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
		log("named " + ChatColor.stripColor(name));
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
		log("custom name visible " + visible);
	}

	public void setGlowing(boolean glowing) {
		this.glowing = glowing;
		log("glowing " + glowing);
	}

	public boolean hasGravity() {
		return gravity;
	}

	public void setGravity(boolean gravity) {
		this.gravity = gravity;
		log("gravity " + gravity);
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		log("velocity " + velocity);
	}
}
