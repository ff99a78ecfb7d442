/*
 * Stand-in for a Minecraft server running Bukkit (not a real one): it loads one plug-in, keeps the
 * online players and plays them from console lines, one a step:
 *   join NAME [op] | NAME /COMMAND ARGS | NAME click SLOT [right] | NAME TEXT | stop
 * It prints what each player sees as "[NAME] text", colour codes removed. It has no server commands
 * of its own (no ban list): a console command that no plug-in declares is printed as "server command: LINE".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final File folder;
	final PrintStream out;
	final PluginManager pluginManager = new PluginManager();
	final CommandSender console = new CommandSender("CONSOLE", true);
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	final Map<String, Command> commands = new HashMap<String, Command>();
	JavaPlugin plugin;

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.server = this;
	}

	/** Arguments: the server's folder and the plug-in's jar; then console lines from standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), System.out);
		server.load(new File(args[1]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.line(line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
		server.stop();
	}

	/**
	 * Reads plugin.yml from the plug-in's jar or class folder, declares its commands, creates its main
	 * class in a class loader of its own (so each load starts afresh) and enables it. As on a real
	 * server, the data folder plugins/NAME/ is given but not made.
	 */
	public void load(File pluginFile) throws Exception {
		PluginClassLoader loader = new PluginClassLoader(pluginFile.toURI().toURL());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		PluginDescriptionFile description = new PluginDescriptionFile(yml);
		for (Map.Entry<String, Map<String, Object>> c : description.getCommands().entrySet()) {
			Object usage = c.getValue() == null ? null : c.getValue().get("usage");
			commands.put(c.getKey().toLowerCase(), new Command(c.getKey(), usage == null ? null : usage.toString()));
		}
		plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
		int executors = 0;
		for (Command c : commands.values()) {
			if (c.getExecutor() != null) executors++;
		}
		console.sendMessage("Enabled " + description.getName() + " v" + description.getVersion() + ": " + executors + " of "
				+ commands.size() + " commands with executors, " + pluginManager.getListenerCount() + " listeners");
	}

	public void stop() {
		plugin.onDisable();
		console.sendMessage("Disabled " + plugin.getDescription().getName());
	}

	/** One console line; see the top of this file. */
	public void line(String line) {
		if (line.isEmpty()) return;
		String[] words = line.split(" +");
		if (words[0].equals("join") && words.length > 1) {
			Player player = new Player(words[1], words.length > 2 && words[2].equals("op"));
			players.put(words[1].toLowerCase(), player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
			return;
		}
		Player player = players.get(words[0].toLowerCase());
		String rest = line.substring(words[0].length()).trim();
		if (player == null) {
			console.sendMessage(words[0] + " is not online.");
		} else if (rest.startsWith("/")) {
			dispatchCommand(player, rest.substring(1));
		} else if (words.length > 2 && words[1].equals("click") && words[2].matches("\\d+")) {
			click(player, Integer.parseInt(words[2]), words.length > 3 && words[3].equals("right"));
		} else {
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, rest);
			pluginManager.callEvent(chat);
			if (chat.isCancelled()) return;
			for (Player to : new ArrayList<Player>(players.values())) to.sendMessage("<" + player.getName() + "> " + rest);
		}
	}

	/** A click that no listener cancels takes the item out of the menu, as in the game. */
	void click(Player player, int slot, boolean right) {
		Inventory menu = player.getOpenInventory();
		if (menu == null) {
			player.sendMessage("has no menu open");
			return;
		}
		ItemStack item = menu.getItem(slot);
		InventoryClickEvent click = new InventoryClickEvent(player, menu, slot, right);
		pluginManager.callEvent(click);
		if (!click.isCancelled() && item != null) {
			menu.setItem(slot, null);
			player.sendMessage("takes " + item + " out of the menu");
		}
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command != null) return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		if (sender instanceof Player) sender.sendMessage("Unknown command. Type \"/help\" for help.");
		else print("server command: " + line);
		return false;
	}

	/** An online player: the name ignoring case, else the first whose name starts with it. */
	public Player getPlayer(String name) {
		Player exact = players.get(name.toLowerCase());
		if (exact != null) return exact;
		for (Player player : players.values()) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) return player;
		}
		return null;
	}

	public void quit(Player player) {
		players.values().remove(player);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public void print(String text) {
		out.println(text.replaceAll("\u00a7.", ""));
	}

	/** Finds the plug-in's own classes before the server's; the API comes from the server. */
	static class PluginClassLoader extends URLClassLoader {

		PluginClassLoader(URL url) {
			super(new URL[] { url }, Server.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> c = findLoadedClass(name);
				if (c == null && !name.startsWith("org.bukkit.")) {
					try {
						c = findClass(name);
					} catch (ClassNotFoundException e) {
						// not the plug-in's: the server's class loader has it
					}
				}
				return c != null ? c : super.loadClass(name, resolve);
			}
		}
	}
}
