// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.enchantments;

public enum Enchantment {
	KNOCKBACK, DAMAGE_ALL
}
