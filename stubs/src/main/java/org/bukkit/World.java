// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class World {
	private final Map<String, BlockState> states = new HashMap<>();

	/**
	 * Bukkit's World interface has no such method.
	 */
	public void place(int x, int y, int z, BlockState state){
		states.put(x + " " + y + " " + z, state);
	}

	public Block getBlockAt(int x, int y, int z){
		return new Block(this, x, y, z, states.get(x + " " + y + " " + z));
	}
}
