// Stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class BlockState {
	private final Material type;
	private final Inventory inventory;

	protected BlockState(Material type, int slots){
		this.type = type;
		this.inventory = new Inventory(slots);
	}

	public Material getType(){
		return type;
	}

	/**
	 * Bukkit's BlockState itself has no inventory.
	 */
	public Inventory getInventory(){
		return inventory;
	}
}
