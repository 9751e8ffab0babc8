// Stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Material;

public class Dispenser extends BlockState {
	public Dispenser(){
		super(Material.DISPENSER, 9);
	}
}
