// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.entity;

public class Skeleton extends LivingEntity {
}
