// Stand-in for the Bukkit server: main takes the online players' names, loads the plug-in of each
// plugin.yml, then enables them.
package org.bukkit;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private ArrayList<Player> onlinePlayers = new ArrayList<Player>();
	private PluginManager pluginManager = new PluginManager();

	public ArrayList<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for(String name : args) {
			server.onlinePlayers.add(new Player(name));
		}
		Enumeration<URL> files = Server.class.getClassLoader().getResources("plugin.yml");
		while(files.hasMoreElements()) {
			// This stub reads plugin.yml as Java properties, so only flat key: value lines work,
			// unlike Bukkit, which parses it as YAML.
			Properties yml = new Properties();
			try(InputStream in = files.nextElement().openStream()) {
				yml.load(in);
			}
			JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
			plugin.server = server;
			server.pluginManager.plugins.put(yml.getProperty("name"), plugin);
		}
		for(JavaPlugin plugin : server.pluginManager.plugins.values()) {
			plugin.onEnable();
		}
	}
}
