/*
 * Drives the running client with console lines and checks the printed packets, chat and GL calls
 * against the world in the class comment. bind rebinds keys once, after copying the bind list.
 * turnOff presses the key of any module still on after each test, and unbind restores the copied
 * binds. Module statics, friend and enemy lists and the loaded world are shared by all tests, so
 * each test restores what it changes in finally.
 */
package me.talsara.MTUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.talsara.MTUtils.managers.ModuleManager;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.module.modules.AntiAKF;
import me.talsara.MTUtils.module.modules.AutoKit;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The world: Steve at 0 64 0 walking; Bob (a player) at 1 64 0, Alice at 4 64 3, the Zombie at 2 64 0, the Cow at 10 64 10. */
class ModulesTest {

	/** Keys bound with .bind for these tests (back to NONE after), then the modules' own keys. */
	private static final String[] BOUND = { "Sprint X", "NoSlowdown J", "AntiAKF Z", "AutoKit K", "PlayerESP P", "Nametags N", "MobESP M", "MobTracers B" };
	/**
	 * Listed only so turnOff can switch these modules off as well; unbind never touches their
	 * keys.
	 */
	private static final String[] KEYED = { "MobKillAura R", "Highlighter H", "PlayerTracers Y" };
	/**
	 * The bind list as it was before the .bind calls, later handed to retainAll in unbind.
	 */
	private static List<String> binds;

	/**
	 * findFirst().get() throws when no module has this exact name, so a misspelt entry in BOUND or
	 * KEYED fails loudly.
	 */
	private static Module module(String name) {
		return ModuleManager.getModules().stream().filter(m -> m.getName().equals(name)).findFirst().get();
	}

	@BeforeAll
	static void bind() {
		// The next line reads the bind manager, so the client must be started first.
		Client.run(); // the client starts
		binds = new ArrayList<>(MTUtils.getBindManager().getListCopy());
		for (String bind : BOUND)
			Client.run(".bind " + bind);
	}

	@AfterEach
	void turnOff() {
		// Each entry is "Name KEY": split(" ")[0] is the module and [1] its key, and a module
		// still on is toggled off by pressing that key.
		for (String[] list : new String[][] { BOUND, KEYED })
			for (String bind : list)
				if (module(bind.split(" ")[0]).getState())
					Client.run("#key " + bind.split(" ")[1]);
	}

	@AfterAll
	static void unbind() {
		for (String bind : BOUND)
			Client.run(".bind " + bind.split(" ")[0] + " NONE");
		MTUtils.getBindManager().retainAll(binds);
		MTUtils.getBindManager().saveBinds(null);
	}

	@Test
	void sprintAndNoSlowdownActAtTheNextTick() {
		try {
			// Key presses print nothing here, so the three lines are the three #status outputs.
			// They show the state before any tick, after one tick, and after J turns NoSlowdown
			// off and another tick runs.
			String[] status = Client.run("#key X", "#key J", "#status", "#tick", "#status", "#key J", "#tick", "#status").split("\n");
			assertTrue(status[0].contains("sprinting=false") && status[0].contains("noSlowdown=false"), status[0]);
			assertTrue(status[1].contains("sprinting=true") && status[1].contains("noSlowdown=true"), status[1]);
			assertTrue(status[2].contains("noSlowdown=false"), status[2]);
		} finally {
			// The player object outlives this test, and turning Sprint off does not clear its
			// sprint flag here.
			Minecraft.getMinecraft().thePlayer.setSprinting(false);
		}
	}

	@Test
	void mobKillAuraAttacksAMobWithinReachNotANearerPlayerNorAFarAnimal() {
		// From Steve at 0 64 0, Bob is 1 block away, the Zombie 2 and the Cow about 14.1 (the
		// square root of 200), so the one packet names the Zombie.
		assertEquals("[server] C02PacketUseEntity ATTACK Zombie\n", Client.run("#key R", "#tick"));
	}

	@Test
	void antiAfkSendsASlashAtOnceAndAgainAfterItsTime() {
		// .antiafk 1 changes this static, which later tests would otherwise inherit.
		long time = AntiAKF.afktime;
		try {
			assertTrue(Client.run(".antiafk 1", "#key Z").endsWith("\n[server] /\n"));
			// The 1300 wait lets the time set by .antiafk 1 run out once more, so a second slash
			// is expected.
			assertTrue(Client.runAndWait(1300).startsWith("[server] /\n"));
		} finally {
			AntiAKF.afktime = time;
		}
	}

	@Test
	void autoKitSendsItsKitAtOnceAndAgainAfterItsTimeUntilTurnedOff() {
		long time = AutoKit.kittime;
		try {
			assertEquals("[chat] .autokit <kit>\n", Client.run("#key K"));
			// With the press in 146 and the one in 149, K is pressed four times, so AutoKit ends
			// off as 150 checks. The last press here has kit pvp and time 1 set, so it sends /kit
			// pvp at once.
			assertTrue(Client.run("#key K", ".autokit pvp 1", "#key K").endsWith("\n[server] /kit pvp\n"));
			assertTrue(Client.runAndWait(1300).startsWith("[server] /kit pvp\n"));
			assertEquals("", Client.runAndWait(1300, "#key K"));
			assertFalse(module("AutoKit").getState());
		} finally {
			// Both are statics, so the kit and time set by .autokit are undone for later tests.
			AutoKit.kitname = null;
			AutoKit.kittime = time;
		}
	}

	@Test
	void highlighterAnnouncesItselfInTheHighlightColour() {
		assertEquals("[chat] §6Highlighter has been activated!§r\n", Client.run("#key H"));
	}

	@Test
	void espAndTracersMarkEachOtherPlayerInItsColour() {
		try {
			String out = Client.run(".friend add Bob", ".enemy add Alice", "#key P", "#key Y", "#render");
			// Boxes start 0.4 from an entity's feet, relative to Steve at the origin: Bob at x 1,
			// z 0 gives 0.6 0.0 -0.4, and Alice at 4, 3 gives 3.6 0.0 2.6.
			assertTrue(out.contains("[gl] color 0.0 0.0 1.0 0.15\n[gl] vertex 0.6 0.0 -0.4\n"), out);
			assertTrue(out.contains("[gl] color 1.0 0.0 0.0 0.15\n[gl] vertex 3.6 0.0 2.6\n"), out);
			// The tracer runs from Steve's eye height, 1.62, to Alice's feet at 4 0 3.
			assertTrue(out.contains("[gl] lineWidth 1.2\n[gl] color 1.0 0.0 0.0 0.55\n[gl] vertex 0.0 1.62 0.0\n[gl] vertex 4.0 0.0 3.0\n"), out);
			out = Client.run(".enemy del Alice", "#render");
			assertTrue(out.contains("[gl] color 0.0 1.0 0.0 0.15\n[gl] vertex 3.6 0.0 2.6\n"), out);
			assertTrue(out.contains("[gl] lineWidth 1.2\n[gl] color 0.0 1.0 0.0 0.55\n[gl] vertex 0.0 1.62 0.0\n[gl] vertex 4.0 0.0 3.0\n"), out);
			// Pressing P and Y again turns both modules off, so nothing is drawn.
			assertFalse(Client.run("#key P", "#key Y", "#render").contains("[gl] vertex"));
		} finally {
			// The lists outlive the test, so both names are removed even after a failure.
			Client.run(".friend del Bob", ".enemy del Alice");
		}
	}

	@Test
	void nametagsShowNameHealthAndItemsOnAColouredBackground() throws Exception {
		try {
			String out = Client.run(".enemy add Alice", "#key N", "#render");
			// Bob: 15 of 20 health, the default grey, then his held item and armour above his name
			assertTrue(out.contains("[gl] color 0.3 0.3 0.3 0.3\n[gl] vertex -25.0 -2.0 0.0\n"), out);
			// Text is centred at 6 pixels a character: "Bob 75%" is 7 × 6 = 42 wide, so it starts
			// at -21 and its background 4 further out, at -25.
			assertTrue(out.matches("(?s).*\\[draw\\] -21,0 Bob §a75%\n\\[item\\] -45,-20 Diamond Sword\n.*Iron Helmet\n.*Diamond Chestplate\n"
					+ ".*Iron Leggings\n.*Golden Apple\n.*"), out);
			// Alice: an enemy, sneaking, so drawn lower
			assertTrue(out.contains("[gl] color 1.0 0.0 0.0 0.7\n[gl] vertex -34.0 2.0 0.0\n"), out);
			// "Alice 100%" is 60 wide, giving -30, with the background at -34. Sneaking moves the
			// text from 0 to 4 and the background from -2 to 2.
			assertTrue(out.contains("[draw] -30,4 Alice §a100%\n"), out);
			// a bow's enchantments are labelled too
			Path world = Files.createTempFile("world", ".txt");
			Files.writeString(world, "you Steve 0 64 0\nplayer Robin 1 64 0 held=Bow*1:384/0:48.5,51.1\n");
			Minecraft.getMinecraft().loadWorld(world.toFile());
			out = Client.run("#render");
			assertTrue(out.contains(" §fpo5\n") && out.contains(" §fi1\n"), out);
		} finally {
			Client.run(".enemy del Alice");
			// Every test uses the loaded world, so the standard file is loaded again.
			Minecraft.getMinecraft().loadWorld(new File("stubs/world.txt"));
		}
	}

	@Test
	void mobEspAndMobTracersMarkTheZombieAndTheCowOnly() {
		String out = Client.run("#key M", "#key B", "#render");
		assertTrue(out.contains("[gl] color 0.0 1.0 0.0 0.55\n[gl] vertex 0.0 1.62 0.0\n[gl] vertex 2.0 0.0 0.0\n"), out);
		assertTrue(out.contains("[gl] color 0.0 1.0 0.0 0.55\n[gl] vertex 0.0 1.62 0.0\n[gl] vertex 10.0 0.0 10.0\n"), out);
		assertTrue(out.contains("[gl] color 0.0 1.0 0.0 0.15\n[gl] vertex 1.6 0.0 -0.4\n"), out);
		assertTrue(out.contains("[gl] color 0.0 1.0 0.0 0.15\n[gl] vertex 9.6 0.0 9.6\n"), out);
		// Splitting on the green colour gives 5 pieces, meaning 4 green draws: two boxes and two
		// tracers, and no player.
		assertEquals(5, out.split("\\[gl\\] color 0.0 1.0 0.0").length, out);
	}
}
