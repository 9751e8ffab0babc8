// Stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Material;

public class Chest extends BlockState {
	public Chest(){
		super(Material.CHEST, 27);
	}
}
