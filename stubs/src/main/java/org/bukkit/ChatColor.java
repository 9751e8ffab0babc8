// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), DARK_GREEN('2'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	public String toString(){
		return "\u00a7" + code;
	}
}
