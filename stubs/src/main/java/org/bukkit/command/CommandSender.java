// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);
}
