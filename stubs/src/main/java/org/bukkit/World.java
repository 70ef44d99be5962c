// Stand-in for the Bukkit server API: the world, which prints each sound played and each item stack dropped in it.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound] " + sound);
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		System.out.println("[drop] " + item);
	}
}
