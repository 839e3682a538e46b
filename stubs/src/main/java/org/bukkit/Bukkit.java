// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
