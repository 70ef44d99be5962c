// Stand-in for the Bukkit server API: the sounds XPRewards plays.
package org.bukkit;

public enum Sound {
	LEVEL_UP
}
