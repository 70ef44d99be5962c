/*
 * Runs the compiled plug-in in target/classes on StandInServer and checks what its xprewards
 * command prints and does. Before each test the saved config.yml is deleted and the plug-in is
 * loaded and enabled again, so each test starts from the shipped defaults. type sends lines to
 * StandInServer while standard output is redirected, and the player field keeps its levels and
 * inventory across the calls of one test.
 */
package me.Nova20012.XPRewards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class XPRewardsTest {

	/**
	 * StandInServer.load puts the data folder beside the loaded folder, under the plug-in's name,
	 * so loading target/classes writes config.yml here.
	 */
	private static final File CONFIG = new File("target/XPRewards/config.yml");

	private final Player player = new Player();
	private JavaPlugin plugin;

	@BeforeEach
	void enable() throws Exception {
		CONFIG.delete();
		plugin = StandInServer.load(new File("target/classes"));
	}

	// Types the lines on the stand-in server and gives what it printed, without chat colours
	private String type(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for (String line : lines) {
				StandInServer.type(plugin, player, line);
			}
		} finally {
			// Restored in finally so that a failing command does not leave later output
			// redirected.
			System.setOut(out);
		}
		return printed.toString("UTF-8").replaceAll("\u00A7.", "");
	}

	@Test
	void enablingWritesEveryMessageAndAnEditedOneShowsAfterRestart() throws Exception {
		String config = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
		for (String key : new String[] { "ALREADY_ENABLED", "ALREADY_DISABLED", "CURRENTLY_ENABLED", "CURRENTLY_DISABLED", "NO_OP", "LOW_XP" }) {
			assertTrue(config.contains(key + ": "), key);
		}
		Files.write(CONFIG.toPath(), config.replace("XPRewards is currently enabled.", "Rewards are on").getBytes(StandardCharsets.UTF_8));
		// Disabling and loading again builds a new plug-in, whose getConfig reads the edited file.
		plugin.onDisable();
		plugin = StandInServer.load(new File("target/classes"));
		// op prints nothing, so only the status line remains.
		assertEquals("Rewards are on\n", type("op", "/xprewards status"));
	}

	@Test
	void helpShowsTheAdminCommandsToOperatorsOnly() throws Exception {
		String help = type("/xprewards");
		assertTrue(help.startsWith("//**--XPRewards: Help--**\\\n"));
		assertTrue(help.contains("/xprewards rewards") && !help.contains("/xprewards on"));
		// StandInServer matches the label in lower case, so upper case still reaches the command.
		help = type("op", "/XPREWARDS");
		assertTrue(help.startsWith("//**--XPRewards: Help (Admin)--**\\\n"));
		assertTrue(help.contains("/xprewards on") && help.contains("/xprewards mode"));
	}

	@Test
	void onlyOperatorsTurnItOnAndOff() throws Exception {
		String noOp = "Only operators may do that.\n";
		assertEquals(noOp + noOp + noOp + noOp, type("/xprewards on", "/xprewards off", "/xprewards status", "/xprewards mode"));
		// Without a slash the line comes from the console, which is not a Player.
		assertEquals("Only players can use XPRewards!\n", type("xprewards status"));
		assertEquals("XPRewards is already enabled!\n"
				+ "XPRewards is now disabled in mode 0!\n"
				+ "XPRewards is already disabled!\n"
				+ "XPRewards is currently disabled.\n"
				+ "XPRewards mode is: 0\n"
				+ "XPRewards is now enabled in mode 1!\n"
				+ "XPRewards is currently enabled.\n",
				type("op", "/xprewards on", "/xprewards off", "/xprewards off", "/xprewards status", "/xprewards mode", "/xprewards on", "/xprewards status"));
	}

	@Test
	void rewardsShowTheLevelAndTheXPToTheNextOneWhileEnabled() throws Exception {
		// 0 + 12 gives 12 levels, and the next level then needs 2 * 12 + 7 = 31 XP.
		String rewards = type("xp 12L", "/xprewards rewards");
		assertTrue(rewards.contains("60 Levels | Gives you 5 diamonds.\n"));
		assertTrue(rewards.contains("Your current XP Level is: 12\nYou reqiure: 31 more exp"));
		// The first line, from /xprewards off, is cut off; op and deop print nothing.
		assertEquals("XPRewards is currently disabled.\n", type("op", "/xprewards off", "deop", "/xprewards rewards").replaceFirst(".*\n", ""));
	}

	@Test
	void claimTradesLevelsForItemsWhenThePlayerHasThem() throws Exception {
		// 12 - 5 leaves 7 levels, which the next line checks.
		assertEquals("[item] 3 MUSHROOM_SOUP\nYou cashed in 5 levels of XP for 3 mushroom soup!\n[sound] LEVEL_UP\n", type("xp 12L", "/xprewards claim 5"));
		assertEquals(7, player.getLevel());
		// The three soup from before fill slots 0 to 2, and 2048 diamonds take 32 more slots at 64
		// each, which leaves one slot. One soup fits and two drop, and the player goes from 7 to 2
		// levels.
		assertTrue(type("give DIAMOND 2048", "/xprewards claim 5").startsWith("[item] 2048 DIAMOND\n[item] 1 MUSHROOM_SOUP\n[drop] 2 MUSHROOM_SOUP\nYou cashed in"));
		// 2 levels are fewer than 10, so nothing is taken.
		assertEquals("You do not have enough XP levels for that reward!\n", type("/xprewards claim 10"));
		assertEquals(2, player.getLevel());
		assertEquals("XPRewards is currently disabled.\n", type("op", "/xprewards off", "/xprewards claim 5").replaceFirst(".*\n", ""));
		assertEquals(2, player.getLevel());
	}
}
