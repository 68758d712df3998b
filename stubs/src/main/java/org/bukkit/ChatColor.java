// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
	BLUE, DARK_BLUE, DARK_GRAY, DARK_RED, GOLD, GREEN, RED, BOLD, UNDERLINE;

	@Override
	public String toString(){
		return "\u00a7" + "91846acln".charAt(ordinal());
	}
}
