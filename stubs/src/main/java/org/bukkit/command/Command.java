// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.command;

/** A command of a plug-in's plugin.yml, run by the plug-in that declares it. */
public class Command {
	private final String name, usage;
	private final CommandExecutor executor;

	public Command(String name, String usage, CommandExecutor executor) {
		this.name = name;
		this.usage = usage;
		this.executor = executor;
	}

	public String getName() {
		return name;
	}

	/** Runs the executor, and shows the sender the usage when it returns false. */
	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
