// Stand-in for the Bukkit server API: a connected player with XP levels, an inventory and a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private int level;
	private final PlayerInventory inventory = new PlayerInventory();
	private final World world = new World();
	private final Location location = new Location();

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	// The XP the game needs for the next level at the player's level
	public int getExpToLevel() {
		if (level <= 15) {
			return 2 * level + 7;
		} else if (level <= 30) {
			return 5 * level - 38;
		}
		return 9 * level - 158;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	// The client is in this process: there is nothing to send it
	public void updateInventory() {
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}
}
