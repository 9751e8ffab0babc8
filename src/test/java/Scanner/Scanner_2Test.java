/*
 * Runs the plugin end to end through the stub Server and compares what it prints. Each case feeds
 * console lines, block placements and /scan commands, on standard input and passes the player's
 * permissions as arguments. Deleting the config file before each test makes every case start from
 * the default settings unless it writes its own file.
 */
package Scanner;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class Scanner_2Test {
	Path config = Paths.get("plugins/Scanner/config.yml");
	String error = "Syntax error or too much range.\n";

	@Before
	public void deleteConfig() throws Exception{
		Files.deleteIfExists(config);
	}

	/**
	 * Strips colour codes (a section sign plus one character, as ChatColor prints them) so the
	 * assertions see plain text; standard output is restored even if main throws, while standard
	 * input stays replaced.
	 */
	String run(String input, String... permissions) throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed));
		try {
			Server.main(permissions);
		} finally {
			System.setOut(out);
		}
		return printed.toString().replaceAll("\u00a7.", "");
	}

	// Double chests are reported once, also one with a half out of range; the furnace above one is found.
	@Test(timeout = 9000)
	public void scan() throws Exception{
		String world = "chest 2 64 0 264:64 1:5 264:10\nchest 3 64 0 264:4\ndispenser -3 60 1 264:2\nfurnace 0 66 -4 264:1\nchest 1 64 2 1:1\nchest 9 64 0 264:1\nchest -5 64 0 264:3\nchest -6 64 0\nfurnace 2 65 0 264:1\n";
		// Contain: 74 is the two 264 stacks of the chest at 2 64 0 (64 + 10), since its 1:5 stack
		// has another id; the player stands on block 0 64 0.
		assertEquals("Chest in: -5x 64y 0z.\nContain: 3\nDispenser in: -3x 60y 1z.\nContain: 2\nFurnace in: 0x 66y -4z.\nContain: 1\n"
				+ "Chest in: 2x 64y 0z.\nContain: 74\nFurnace in: 2x 65y 0z.\nContain: 1\n",
				run(world + "/scan 264 5 all\n", "op"));
		assertEquals("Dispenser in: -3x 60y 1z.\nContain: 2\n", run(world + "/scan 264 5 d\n", "op"));
	}

	@Test
	public void checks() throws Exception{
		// A bare /scan prints the usage text; a missing third argument and a range of 51, above
		// the default maxrange of 50, each print the error.
		assertEquals("/scan id rango\n-escanea item en rango.\n" + error + error, run("/scan\n/scan 264 5\n/scan 264 51 c\n", "op"));
		assertEquals("You dont have access to this command.\n", run("/scan 264 5 c\n"));
		assertEquals("", run("/scan 264 5 c\n", "scan.use"));
	}

	@Test
	public void config() throws Exception{
		run("");
		assertEquals("maxrange: 50\nlang.chest: Chest in\nlang.dispenser: Dispenser in\nlang.furnace: Furnace in\nlang.contain: Contain\n"
				+ "lang.noperm: You dont have access to this command.\nlang.error: " + error, new String(Files.readAllBytes(config)));
		Files.write(config, "maxrange: 3\nlang.chest: Kiste\n".getBytes());
		// Keys left out of the written file fall back to their defaults, so Contain stays in
		// English; range 4 exceeds the new maxrange of 3.
		assertEquals("Kiste: 2x 64y 0z.\nContain: 1\n" + error, run("chest 2 64 0 264:1\n/scan 264 3 c\n/scan 264 4 c\n", "op"));
	}
}
