// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] contents;

	public Inventory(int size){
		contents = new ItemStack[size];
	}

	public boolean contains(int typeId){
		for (ItemStack stack : contents){
			if (stack != null && stack.getTypeId() == typeId){
				return true;
			}
		}
		return false;
	}

	/**
	 * Live array; Bukkit returns a copy.
	 */
	public ItemStack[] getContents(){
		return contents;
	}
}
