// Stand-in for the Bukkit server API: the world, which prints each sound played in it.
package org.bukkit;

public class World {
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound] " + sound);
	}
}
