// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public List<Listener> getListeners() {
		return listeners;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
		System.out.println("listener " + listener.getClass().getName() + " registered");
	}
}
