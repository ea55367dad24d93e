// Stand-in for the cRPG player manager: each player's data.
package com.rentalin.cRPG;

import java.util.HashMap;

import org.bukkit.entity.Player;

import com.rentalin.cRPG.Data.PlayerData;

public class PlayerManager {

	private HashMap<Player, PlayerData> players = new HashMap<Player, PlayerData>();

	public HashMap<Player, PlayerData> getPlayers() {
		return players;
	}
}
