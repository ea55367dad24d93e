/*
 * Bukkit plugin that opens the player-data window when enabled and closes it when disabled.
 */
package com.rentalin.cRPGServerGUI;

import java.awt.EventQueue;

import org.bukkit.plugin.java.JavaPlugin;

public class cRPGServerGUI extends JavaPlugin {
	
	ServerGUI window;
	
	public void onEnable() {
		EventQueue.invokeLater(new Runnable() {
			cRPGServerGUI plugin;
			
			// Returns the same Runnable so the plugin can be handed in while it is queued.
			public Runnable addArgs(cRPGServerGUI plugin) { this.plugin = plugin; return this; }
			
			public void run() {
				try {
					ServerGUI window = plugin.window = new ServerGUI(plugin);
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.addArgs(this));
	}

	public void onDisable() {
		// Frees the frame that onEnable stored in window.
		window.frame.dispose();
	}
}
