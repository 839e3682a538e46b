// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit;

public enum Material {
	AIR, STONE, WATER, LAVA, SKULL_ITEM, LEATHER_CHESTPLATE, GHAST_TEAR
}
