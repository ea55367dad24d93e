// Stand-in for the cRPG plug-in: on enable, each online player of its server gets a PlayerData.
package com.rentalin.cRPG;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import com.rentalin.cRPG.Data.PlayerData;

public class cRPG extends JavaPlugin {

	private PlayerManager playerManager = new PlayerManager();

	public PlayerManager getPlayerManager() {
		return playerManager;
	}

	public void onEnable() {
		for(Player player : getServer().getOnlinePlayers()) {
			playerManager.getPlayers().put(player, new PlayerData(player));
		}
	}
}
