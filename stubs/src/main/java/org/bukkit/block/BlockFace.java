// Stand-in for the Bukkit server API.
package org.bukkit.block;

public enum BlockFace {
	NORTH(-1, 0), WEST(0, 1);

	final int modX, modZ;

	BlockFace(int modX, int modZ){
		this.modX = modX;
		this.modZ = modZ;
	}
}
