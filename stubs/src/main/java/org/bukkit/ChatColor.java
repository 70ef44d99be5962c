// Stand-in for the Bukkit server API: the chat colours XPRewards uses.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), WHITE('f'), GREEN('a'), DARK_GREEN('2'), RED('c'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
