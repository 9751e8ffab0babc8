/*
 * A Bukkit plugin whose /scan command searches a cube around the player for chests, dispensers and
 * furnaces holding a given numeric item id, and reports each match's coordinates and the total
 * count of that item. onEnable loads config defaults for the maximum range and the message texts,
 * which onCommand reads for every reply; onDisable saves the config again. The command checks its
 * arguments, then a triple loop visits every block in the cube and inspects only the container
 * types chosen by the third argument.
 */
package Scanner;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.block.Dispenser;
import org.bukkit.block.Furnace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Scanner_2 extends JavaPlugin {

	/**
	 * Set in onEnable; onDisable also uses it, so it depends on onEnable having run first.
	 */
	Logger log;
	
	public void onEnable(){
		log = this.getLogger();
		loadConfiguration();
		log.info("Scanner enabled!");
		
	}
	
	public void onDisable(){
		log.info("Scanner disabled!");
		saveConfig();
	}
	
	/**
	 * Returning false makes Bukkit print the command's usage, so this returns false only for
	 * non-players and for other commands; every other path returns true after sending its own
	 * message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if (cmd.getName().equalsIgnoreCase("scan")){
			if (!(sender instanceof Player)){return false;}
			Player player = (Player) sender;
			if (player.isOp() | player.hasPermission("scan.use")){
				if (args.length == 0){
					sender.sendMessage(ChatColor.RED + "/scan id rango");
					sender.sendMessage(ChatColor.RED + "-escanea item en rango.");
				} 
				// Any argument count other than 0 or 3 gets the configured error text. No
				// arguments gets the usage lines above instead.
				if ((args.length < 3 | args.length > 3) & args.length != 0){
					sender.sendMessage(ChatColor.RED + this.getConfig().getString("lang.error"));
				}
				if (args.length == 3){
					// The id and the range must both be whole numbers with an optional minus sign,
					// and the range must not exceed maxrange. With a negative range every min is
					// greater than its max, so the loops visit no block.
					if (args[0].matches("-?\\d+") && args[1].matches("-?\\d+") && Integer.parseInt(args[1]) <= this.getConfig().getInt("maxrange")){
						Block pBlock = player.getLocation().getBlock();
						int minx = pBlock.getX() - Integer.parseInt(args[1]);
						int maxx = pBlock.getX() + Integer.parseInt(args[1]);
						int miny = pBlock.getY() - Integer.parseInt(args[1]);
						int maxy = pBlock.getY() + Integer.parseInt(args[1]);
						int minz = pBlock.getZ() - Integer.parseInt(args[1]);
						int maxz = pBlock.getZ() + Integer.parseInt(args[1]);
						// The vertical span is clamped; for example, standing at y=10 with range
						// 20 gives miny -10, clamped to 0, and maxy 30.
						if (miny < 0){
							miny = 0;
						}
						if (maxy > 256){
							maxy = 256;
						}
						// One Location is moved to every coordinate in turn, and its block is
						// re-read at each step.
						Location bLocation = player.getLocation();
						for (int x = minx; x <= maxx; x++){
							for (int y = miny; y <= maxy; y++){
								for (int z = minz; z <= maxz; z++){
									bLocation.setX(x); bLocation.setY(y); bLocation.setZ(z);
									String Lx = String.valueOf(bLocation.getBlockX());
									String Ly = String.valueOf(bLocation.getBlockY());
									String Lz = String.valueOf(bLocation.getBlockZ());
									// The bitwise | binds tighter than &&, so this reads as ("c"
									// given or "all") and the block is a chest. Letters can be
									// combined, e.g. "cf".
									if (args[2].contains("c") | args[2].equals("all") && bLocation.getBlock().getType().equals(Material.CHEST)){
										// A chest whose north neighbour is also a chest is
										// skipped, except in the first x column.
										if(bLocation.getBlock().getRelative(BlockFace.NORTH).getType().equals(Material.CHEST) && x > minx){continue;}
										// Raising z here makes the loop's own z++ skip the next
										// position as well.
										if(bLocation.getBlock().getRelative(BlockFace.WEST).getType().equals(Material.CHEST)){z++;}
										Chest chest = (Chest) bLocation.getBlock().getState();
				    					// contains(int) matches by numeric item id across the
				    					// whole inventory.
				    					if (chest.getInventory().contains(Integer.parseInt(args[0]))){
				    						ItemStack[] invc = chest.getInventory().getContents();
				    						sender.sendMessage(ChatColor.DARK_AQUA + this.getConfig().getString("lang.chest") + ": " + ChatColor.GREEN + 
				    								Lx + "x " + Ly + "y " + Lz + "z.");
				    						int cantidad = 0;
				    						// Adds up the stack sizes of every slot with that id,
				    						// skipping empty slots; stacks of 64 and 10 report 74.
				    						for (int i = 0; i < invc.length; i++){
				    							if (invc[i] != null && invc[i].getTypeId() == Integer.parseInt(args[0])){
				    								 cantidad += invc[i].getAmount();
				    							}
				    						}
				    						sender.sendMessage(ChatColor.DARK_GREEN + this.getConfig().getString("lang.contain") + ": " 
				    								+ ChatColor.RED + String.valueOf(cantidad));
				    					}
									}
									if (args[2].contains("d") | args[2].equals("all") && bLocation.getBlock().getType().equals(Material.DISPENSER)){
										Dispenser dispenser = (Dispenser) bLocation.getBlock().getState();
										if (dispenser.getInventory().contains(Integer.parseInt(args[0]))){
				    						ItemStack[] invd = dispenser.getInventory().getContents();
				    						sender.sendMessage(ChatColor.DARK_AQUA + this.getConfig().getString("lang.dispenser") +": " + ChatColor.GREEN 
				    								+ Lx + "x " + Ly + "y " + Lz + "z.");
				    						int cantidad = 0;
				    						for (int i = 0; i < invd.length; i++){
				    							if (invd[i] != null && invd[i].getTypeId() == Integer.parseInt(args[0])){
				    								 cantidad += invd[i].getAmount();
				    							}
				    						}
				    						sender.sendMessage(ChatColor.DARK_GREEN + this.getConfig().getString("lang.contain") + ": " 
				    								+ ChatColor.RED + String.valueOf(cantidad));
				    					}
									}
									if (args[2].contains("f") | args[2].equals("all") && bLocation.getBlock().getType().equals(Material.FURNACE)){
										Furnace furnace = (Furnace) bLocation.getBlock().getState();
										if (furnace.getInventory().contains(Integer.parseInt(args[0]))){
				    						ItemStack[] invf = furnace.getInventory().getContents();
				    						sender.sendMessage(ChatColor.DARK_AQUA + this.getConfig().getString("lang.furnace") + ": " + ChatColor.GREEN 
				    								+ Lx + "x " + Ly + "y " + Lz + "z.");
				    						int cantidad = 0;
				    						for (int i = 0; i < invf.length; i++){
				    							if (invf[i] != null && invf[i].getTypeId() == Integer.parseInt(args[0])){
				    								 cantidad += invf[i].getAmount();
				    							}
				    						}
				    						sender.sendMessage(ChatColor.DARK_GREEN + this.getConfig().getString("lang.contain") + ": " 
				    								+ ChatColor.RED + String.valueOf(cantidad));
				    					}
									}
								}
							}
						}
						// Reached after the full scan, even when nothing matched and no message
						// was sent.
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + this.getConfig().getString("lang.error"));
					}
				}
			} else {
				sender.sendMessage(ChatColor.RED + this.getConfig().getString("lang.noperm"));
				return true;
			}
		} else {return false;}
		return true;
	}
	
	public void loadConfiguration(){
		this.getConfig().addDefault("maxrange", 50); 			// 50 default
		this.getConfig().addDefault("lang.chest", "Chest in");
		this.getConfig().addDefault("lang.dispenser", "Dispenser in");
		this.getConfig().addDefault("lang.furnace", "Furnace in");
		this.getConfig().addDefault("lang.contain", "Contain");
		this.getConfig().addDefault("lang.noperm", "You dont have access to this command.");
		this.getConfig().addDefault("lang.error", "Syntax error or too much range.");
		// copyDefaults writes any missing keys into the live config, so the saveConfig call below
		// puts them in the file while keeping values that are already set.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
}
