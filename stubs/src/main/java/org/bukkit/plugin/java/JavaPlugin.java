// Stand-in for the Bukkit plug-in base class: the server it was handed, and the enable hook.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public class JavaPlugin {

	public Server server;

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}
}
