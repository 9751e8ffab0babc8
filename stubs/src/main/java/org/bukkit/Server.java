// Stand-in for a Bukkit server: loads the plugin that plugin.yml names; its arguments are the player's permissions.
// Its console reads "chest X Y Z ID:AMOUNT ..." (or dispenser, furnace) and "/LABEL ARGS..." from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.block.Dispenser;
import org.bukkit.block.Furnace;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's own Server is an interface with no main method; this class is a console loop hosting a
 * single plugin.
 */
public class Server {
	public static void main(String[] args) throws Exception{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		World world = new World();
		Player player = new Player(world, Arrays.asList(args));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;){
			String[] words = line.trim().split(" +");
			try {
				BlockState state = words[0].equals("chest") ? new Chest() : words[0].equals("dispenser") ? new Dispenser()
						: words[0].equals("furnace") ? new Furnace() : null;
				if (state != null){
					world.place(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), state);
					for (int i = 4; i < words.length; i++){
						String[] stack = words[i].split(":");
						state.getInventory().getContents()[i - 4] = new ItemStack(Integer.parseInt(stack[0]), Integer.parseInt(stack[1]));
					}
				} else if (words[0].startsWith("/") && ((Map<?, ?>) description.get("commands")).containsKey(words[0].substring(1))){
					String label = words[0].substring(1);
					plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
				} else if (!words[0].isEmpty()){
					System.out.println("Unknown command.");
				}
			} catch (RuntimeException e){
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}
}
