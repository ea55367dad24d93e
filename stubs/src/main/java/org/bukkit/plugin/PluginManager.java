// Stand-in for the Bukkit plug-in manager: the loaded plug-ins by name.
package org.bukkit.plugin;

import java.util.HashMap;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	public HashMap<String, JavaPlugin> plugins = new HashMap<String, JavaPlugin>();

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}
}
