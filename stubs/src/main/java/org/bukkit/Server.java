// Stand-in for Bukkit's Server: online players, one plug-in loaded by its plugin.yml, command dispatch,
// and a console (main) that reads lines from standard input. Not Bukkit.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	/** The online player of that name, ignoring case, or null. */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** A player comes online at 0 64 0 with these permissions. */
	public Player join(String name, String... permissions) {
		Player player = new Player(name, this, Set.of(permissions), new Location(0, 64, 0));
		players.put(name.toLowerCase(), player);
		return player;
	}

	/** Loads a plug-in jar or folder by its plugin.yml, with its data in plugins/NAME/, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		JavaPlugin.loadingServer = this;
		JavaPlugin.loadingFolder = new File("plugins", (String) description.get("name"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/** Runs a command line typed without its slash; when the plug-in returns false, the sender gets the usage. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
		return true;
	}

	/**
	 * The console: loads the plug-in named by the first argument, then reads lines:
	 * `join NAME [PERMISSION...]`, `give NAME MATERIAL`, `NAME /COMMAND ARGS...` and `/COMMAND ARGS...`.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File(args[0]));
		CommandSender console = new CommandSender("CONSOLE");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			String rest = String.join(" ", Arrays.copyOfRange(words, 1, words.length));
			try {
				if (words[0].startsWith("/")) {
					server.dispatchCommand(console, line.trim().substring(1));
				} else if (words[0].equals("join")) {
					server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
				} else if (words[0].equals("give")) {
					server.getPlayer(words[1]).getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
				} else if (rest.startsWith("/")) {
					server.dispatchCommand(server.getPlayer(words[0]), rest.substring(1));
				}
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
		server.plugin.onDisable();
	}
}
