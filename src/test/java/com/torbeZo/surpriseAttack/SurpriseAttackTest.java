/*
 * Loads the plug-in from target/classes into the Server stub and checks every command by what it
 * prints to standard output. Before each test, config.yml is deleted, output is captured and Bob
 * joins as the target, so loading writes a fresh config and every command has a victim. Each
 * command clears the captured output first, so an assertion sees only the lines that command
 * printed: effects on Bob or the world, then chat lines in the form "[Name] message".
 */
package com.torbeZo.surpriseAttack;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Loads the plug-in through the stand-in server, as the server does, and reads what it prints. */
public class SurpriseAttackTest {
	/**
	 * The path is relative to the working directory, as target/classes is, so the tests expect to
	 * run from the project root.
	 */
	private static final Path CONFIG = Path.of("plugins/SurpriseAttack/config.yml");
	/**
	 * Each label is checked with the permission "sa." plus the label minus its first two letters,
	 * so "safire" needs "sa.fire".
	 */
	private static final String[] LABELS = {"sawm", "sahm", "safire", "sadamage", "sare", "said", "sara", "saph", "salava", "saanv"};
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// Removing the file makes the enable in start write the defaults afresh, which the first
		// test reads back.
		Files.deleteIfExists(CONFIG);
		// Output is redirected before loading so that nothing printed during load escapes, and
		// stop puts the real stream back.
		System.setOut(new PrintStream(out, true));
		server = new Server();
		server.load(new File("target/classes"));
		server.join("Bob");
	}

	@After
	public void stop() {
		System.setOut(stdout);
	}

	/** Alice, holding the permissions, types the line; returns what the server printed. */
	private String type(String line, String... permissions) {
		out.reset();
		// Joining again replaces the earlier Alice under the same lower-case key, so each call has
		// exactly the permissions it lists.
		server.dispatchCommand(server.join("Alice", permissions), line);
		return out.toString();
	}

	/** Alice, holding the label's permission, attacks Bob; a command that worked sends her nothing. */
	private void assertAttack(String printed, String label) {
		assertEquals(printed, type(label + " Bob", "sa." + label.substring(2)));
	}

	@Test
	public void enableWritesDefaultAndKeepsValueAlreadyThere() throws Exception {
		// The first load, in start, wrote the default into a file that did not exist.
		assertEquals("youAreAwesome: true\n", Files.readString(CONFIG));
		Files.writeString(CONFIG, "youAreAwesome: false\n");
		// A second server loads the same classes over the edited file, and the value must survive
		// that enable.
		new Server().load(new File("target/classes"));
		assertEquals("youAreAwesome: false\n", Files.readString(CONFIG));
	}

	@Test
	public void sawmWarns() {
		assertAttack("[Bob] Something bad is DEFINITELY about to happen. Get ideas....\n", "sawm");
	}

	@Test
	public void sahmReassures() {
		assertAttack("[Bob] Something bad is not about to happen. Don't get any ideas....\n", "sahm");
	}

	@Test
	public void safireSetsOnFire() {
		assertAttack("Bob fire ticks: 200\n[Bob] Haha, prepare for the worst.\n", "safire");
	}

	@Test
	public void sadamageGivesInstantDamageTwo() {
		assertAttack("Bob effect: HARM amplifier 1 duration 1\n[Bob] Haha, something big is coming your way. Hint hint, ME!!!! -x\n", "sadamage");
	}

	@Test
	public void sareGivesEachOfSixBadEffects() {
		Set<String> effects = new HashSet<>();
		// The command runs 100 times and the first printed line of each run is collected, so the
		// final check passes only once all six effect lines have appeared.
		for (int i = 0; i < 100; i++) {
			String printed = type("sare Bob", "sa.re");
			String effect = printed.substring(0, printed.indexOf('\n'));
			effects.add(effect);
			assertEquals(effect + "\n[Bob] You may want to store your valuables. Quickly.....\n", printed);
		}
		assertEquals(Set.of("Bob effect: CONFUSION amplifier 2 duration 300", "Bob effect: POISON amplifier 1 duration 200",
				"Bob effect: HUNGER amplifier 1 duration 400", "Bob effect: BLINDNESS amplifier 5 duration 200",
				"Bob effect: WEAKNESS amplifier 1 duration 300", "Bob effect: SLOW amplifier 2 duration 300"), effects);
	}

	@Test
	public void saidDeletesHeldItem() {
		assertAttack("[Bob] Whoops, SORRY! Not really. Heads up.\nBob hand: AIR\n", "said");
	}

	@Test
	public void saraDeletesArmour() {
		assertAttack("Bob helmet: AIR\nBob chestplate: AIR\nBob leggings: AIR\nBob boots: AIR\n"
				+ "[Bob] I hope you didn't need your armor the attack coming. Whoops!\n", "sara");
	}

	@Test
	public void saphPutsOnPumpkin() {
		assertAttack("Bob helmet: PUMPKIN\n[Bob] HAHA! IM COMING!!! TROLOLOLOLOLOL!!!!!\n", "saph");
	}

	@Test
	public void salavaPutsLavaAtFeet() {
		// Bob joined at 0 64 0, so the lava lands on his own block.
		assertAttack("block 0 64 0: LAVA\n[Bob] I hate fire too. But it had to be done. Watch for me.\n", "salava");
	}

	@Test
	public void saanvDropsAnvilAndSlows() {
		// The anvil is set at y 84, twenty blocks above Bob's y of 64.
		assertAttack("block 0 84 0: ANVIL\nBob effect: SLOW amplifier 100 duration 300\n[Bob] Hi. Bye.\n", "saanv");
	}

	@Test
	public void eachCommandRefusesWithItsUsage() {
		for (String label : LABELS) {
			String usage = "[Alice] /" + label + " <player>\n";
			String permission = "sa." + label.substring(2);
			// Alice holds a permission that no command accepts.
			assertEquals("[Alice] You don't have the power.\n" + usage, type(label + " Bob", "sa.other"));
			// No player name is given.
			assertEquals("[Alice] Please put a player name after.\n" + usage, type(label, permission));
			// Two names give only the usage, the line the Server stub sends when the command
			// returns false.
			assertEquals(usage, type(label + " Bob Carol", permission));
			// An unknown name gets one message and no usage.
			assertEquals("[Alice] PLAYER NOT FOUND\n", type(label + " Carol", permission));
		}
	}

	@Test
	public void consoleIsRefused() {
		out.reset();
		// A plain CommandSender is not a Player, which is the case this test checks.
		server.dispatchCommand(new CommandSender("CONSOLE"), "safire Bob");
		assertEquals("[CONSOLE] You must be a player to use this command.\n[CONSOLE] /safire <player>\n", out.toString());
	}
}
