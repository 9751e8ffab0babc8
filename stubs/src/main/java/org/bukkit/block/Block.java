// Stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;
	private final BlockState state;

	public Block(World world, int x, int y, int z, BlockState state){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.state = state;
	}

	public int getX(){
		return x;
	}

	public int getY(){
		return y;
	}

	public int getZ(){
		return z;
	}

	public Material getType(){
		return state == null ? Material.AIR : state.getType();
	}

	/**
	 * Gives null for an empty position, where Bukkit returns a plain block state.
	 */
	public BlockState getState(){
		return state;
	}

	public Block getRelative(BlockFace face){
		return world.getBlockAt(x + face.modX, y, z + face.modZ);
	}
}
