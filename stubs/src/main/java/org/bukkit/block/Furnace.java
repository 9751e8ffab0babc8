// Stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Material;

public class Furnace extends BlockState {
	public Furnace(){
		super(Material.FURNACE, 3);
	}
}
