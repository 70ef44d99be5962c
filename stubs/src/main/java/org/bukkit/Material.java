// Stand-in for the Bukkit server API: the materials XPRewards gives, and how many of each one slot holds.
package org.bukkit;

public enum Material {
	MUSHROOM_SOUP(1), IRON_INGOT(64), EMERALD(64), LAPIS_BLOCK(64), GOLD_INGOT(64), DIAMOND(64);

	private final int maxStackSize;

	Material(int maxStackSize) {
		this.maxStackSize = maxStackSize;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}
}
