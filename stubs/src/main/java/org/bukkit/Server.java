// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The running server, as a console: it loads one plug-in from its jar (or classes folder), then
 * reads lines such as "join NAME", "op NAME", "NAME: /command args", "command args" (typed at the
 * console) and "stop".
 */
public class Server {
	private final World world = new World();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Logger logger = Logger.getLogger("Server");
	private final List<String> consoleMessages = new ArrayList<>();
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			consoleMessages.add(message);
			System.out.println(ChatColor.stripColor(message));
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};
	private JavaPlugin plugin;

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
		Server server = new Server();
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			if (!server.line(line)) {
				return;
			}
		}
		server.line("stop");
	}

	/** Loads the plug-in that plugin.yml names, registers its commands and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			String usage = (String) entry.getValue().getOrDefault("usage", "/<command>");
			commands.put(entry.getKey().toLowerCase(), new Command(entry.getKey(), usage, (CommandExecutor) plugin));
		}
		plugin.onEnable();
	}

	/** Runs one console line; false once the server has stopped. */
	public boolean line(String line) {
		String[] words = line.trim().split(" +", 2);
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		}
		if (words[0].isEmpty()) {
			return true;
		}
		if (words[0].equals("join")) {
			// Bukkit has no join console command; this stub adds one and spawns each new player
			// five blocks further along x, so the first stands at (0.5, 64, 0.5) and the second at
			// (5.5, 64, 0.5).
			Location spawn = new Location(world, 0.5 + 5 * players.size(), 64, 0.5, 0, 0);
			players.put(words[1].toLowerCase(), new Player(words[1], spawn));
			System.out.println(words[1] + " joined at " + spawn);
			return true;
		}
		if (words[0].equals("op") || words[0].endsWith(":")) {
			Player player = getPlayer(words[0].equals("op") ? words[1] : words[0].substring(0, words[0].length() - 1));
			if (player == null) {
				System.out.println("No player is online under that name");
			} else if (words[0].equals("op")) {
				player.setOp(true);
			} else {
				dispatch(player, words[1]);
			}
			return true;
		}
		dispatch(console, line);
		return true;
	}

	private void dispatch(CommandSender sender, String typed) {
		String[] words = typed.trim().replaceFirst("^/", "").split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			logger.log(Level.SEVERE, "Unhandled exception executing '" + typed.trim() + "' in " + plugin.getClass().getName(), e);
		}
	}

	/**
	 * Only an exact, case-insensitive name matches here; Bukkit's getPlayer also falls back to an
	 * online player whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld() {
		return world;
	}

	public List<String> getConsoleMessages() {
		return consoleMessages;
	}
}
