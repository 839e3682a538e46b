// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.potion;

public enum PotionEffectType {
	ABSORPTION, INVISIBILITY, SPEED, INCREASE_DAMAGE, DAMAGE_RESISTANCE, LEVITATION, CONFUSION
}
