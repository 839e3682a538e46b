// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.inventory;

/** A player's own inventory, which a plug-in can open on that player's screen. */
public class PlayerInventory {
}
