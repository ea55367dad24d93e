// Stand-in for a cRPG player's data: the classes named by crpg.classes, and the current one.
package com.rentalin.cRPG.Data;

import java.util.LinkedHashMap;

import org.bukkit.entity.Player;

/**
 * Creates a PlayerClass for each comma-separated name in property crpg.classes, keeping their
 * order, and starts with the first.
 */
public class PlayerData {

	private Player player;
	private LinkedHashMap<String, PlayerClass> playerClasses = new LinkedHashMap<String, PlayerClass>();
	private PlayerClass playerClass;

	public PlayerData(Player player) {
		this.player = player;
		for(String name : System.getProperty("crpg.classes", "Warrior,Mage,Archer").split(",")) {
			playerClasses.put(name, new PlayerClass(name));
		}
		playerClass = playerClasses.values().iterator().next();
	}

	public Player getPlayer() {
		return player;
	}

	public LinkedHashMap<String, PlayerClass> getPlayerClasses() {
		return playerClasses;
	}

	public PlayerClass getPlayerClass() {
		return playerClass;
	}

	public void setPlayerClass(String name) {
		playerClass = playerClasses.get(name);
	}
}
