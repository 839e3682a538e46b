// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

public class JavaPlugin {
	private Server server;
	private Logger logger;

	/** How the server that loaded the plug-in hands it its server and its name. */
	public final void init(Server server, String name) {
		this.server = server;
		logger = Logger.getLogger(name);
	}

	public Logger getLogger() {
		return logger;
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
