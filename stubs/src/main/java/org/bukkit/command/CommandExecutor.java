// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
