// Stand-in for the game's server: loads one plug-in, then turns typed player actions into events.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Unlike Bukkit, where Server is an interface, this loads one plug-in from plugin.yml's main
	 * and name, with no other checks.
	 */
	public void load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()), new File("plugins"));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Map<String, Player> players = new HashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split("\\s+");
			if (words.length < 2) continue;
			Player player = players.computeIfAbsent(words[1], Player::new);
			Event event = switch (words[0]) {
				case "join" -> new PlayerJoinEvent(player);
				case "break" -> new BlockBreakEvent(new Block(Integer.parseInt(words[2])), player);
				case "hit" -> new EntityDamageByEntityEvent(player);
				default -> null;
			};
			if (event != null) server.pluginManager.callEvent(event);
			else if (words[0].equals("hold")) player.setItemInHand(new ItemStack(Integer.parseInt(words[2])));
			else {
				out.println("unknown action: " + words[0]);
				continue;
			}
			if (event instanceof PlayerJoinEvent) player.lastPlayed = System.currentTimeMillis();
			for (String message : player.messages) out.println(player.name + " got: " + message);
			player.messages.clear();
			out.println(words[0] + (event != null && event.isCancelled() ? " cancelled" : " done") + "; " + player.name + " holds " + player.getItemInHand());
		}
	}
}
