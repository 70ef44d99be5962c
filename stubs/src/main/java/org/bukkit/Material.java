// Stand-in for the Bukkit server API: the materials XPRewards gives.
package org.bukkit;

public enum Material {
	MUSHROOM_SOUP, IRON_INGOT, EMERALD, LAPIS_BLOCK, GOLD_INGOT, DIAMOND
}
