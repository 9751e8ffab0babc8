// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final World world;
	private final List<String> permissions;

	public Player(World world, List<String> permissions){
		this.world = world;
		this.permissions = permissions;
	}

	/**
	 * A fixed point, unlike a Bukkit player's real position.
	 */
	public Location getLocation(){
		return new Location(world, 0.5, 64, 0.5);
	}

	public boolean isOp(){
		return permissions.contains("op");
	}

	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public void sendMessage(String message){
		System.out.println(message);
	}
}
