// Stand-in for the Bukkit player: a name and a random UUID.
package org.bukkit.entity;

import java.util.UUID;

public class Player {

	private String name;
	private UUID uniqueId = UUID.randomUUID();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}
}
