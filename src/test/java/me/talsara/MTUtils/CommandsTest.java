/*
 * Runs console commands through the one shared client and compares what it prints to chat, to the
 * server or to the clipboard with exact text, including the game's § colour codes. Tests that
 * change shared state, such as world time, the friend and enemy lists, binds, module settings and
 * static fields, put it back in a finally block or right after the run, so later tests see the
 * client as it was. The stub world loaded at start supplies the players and the server address the
 * expected text relies on.
 */
package me.talsara.MTUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import me.talsara.MTUtils.command.commands.CommandCustomName;
import me.talsara.MTUtils.managers.ModuleManager;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.module.modules.AntiAKF;
import me.talsara.MTUtils.module.modules.AutoKit;
import me.talsara.MTUtils.module.modules.Nametags;
import me.talsara.MTUtils.module.modules.PlayerESP;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;

import org.junit.jupiter.api.Test;

class CommandsTest {

	@Test
	void timeSetsTheWorldTime() {
		long before = Minecraft.getMinecraft().theWorld.getWorldTime();
		// DUSK is sent to the server as /time set 12500 and also sets the local world time; an
		// unknown name such as noon2 only prints Invalid Time!.
		assertEquals("[chat] Setting time to: §aDUSK\n[server] /time set 12500\n[chat] Invalid Time!\n", Client.run(".time dusk", ".time noon2"));
		assertEquals(12500, Minecraft.getMinecraft().theWorld.getWorldTime());
		// Puts the world time back for the tests that follow.
		Minecraft.getMinecraft().theWorld.setWorldTime(before);
	}

	@Test
	void helpWithoutAPageShowsTheSyntax() {
		assertEquals("[chat] Command Syntax: .help <#>\n", Client.run(".help"));
	}

	@Test
	void getipShowsTheServerOrSingleplayer() throws Exception {
		// Any argument after .getip makes the command fail.
		assertEquals("[chat] Server IP: play.example.net\n[chat] Failed Command!\n", Client.run(".getip", ".getip x"));
		Path world = Files.createTempFile("world", ".txt");
		// A world holding only the local player, which .getip reports as SINGLEPLAYER; the stub
		// world is loaded back afterwards.
		Files.writeString(world, "you Steve 0 64 0\n");
		try {
			Minecraft.getMinecraft().loadWorld(world.toFile());
			assertEquals("[chat] Server IP: SINGLEPLAYER\n", Client.run(".getip"));
		} finally {
			Minecraft.getMinecraft().loadWorld(new File("stubs/world.txt"));
		}
	}

	@Test
	void invseeAndEffectsShowAPlayer() {
		// Each slot line gives the item name, the count, the enchantments or No Enchants, and two
		// numbers such as 1551/1561; a player out of range gets the too-far message instead.
		assertEquals("[chat] §eInventory: Bob\n"
				+ "[chat] §6Holding§f: [Diamond Sword §bx1§f:{Sharpness V, }, 1551/1561]\n"
				+ "[chat] §6Helmet§f: [Iron Helmet §bx1§f:{Protection IV, }, 165/165]\n"
				+ "[chat] §6Chest§f: [Diamond Chestplate §bx1§f:{No Enchants}, 500/528]\n"
				+ "[chat] §6Legs§f: [Iron Leggings §bx1§f:{Protection III, }, 200/225]\n"
				+ "[chat] §6Boots§f: [Golden Apple §bx3§f:{No Enchants}, 0/0]\n"
				+ "[chat] §a============================================\n"
				+ "[chat] That player is too far away!\n", Client.run(".invsee Bob", ".invsee Carol"));
		// An effect line shows an amplifier only when there is one, as in Swiftness x 2; a player
		// without effects gets one line, and no name prints the syntax.
		assertEquals("[chat] §e=========================================\n[chat] §bBob's Effects:\n"
				+ "[chat] Swiftness x 2, Duration: 600\n[chat] Regeneration, Duration: 90\n"
				+ "[chat] §e=========================================\n"
				+ "[chat] §eThis player has no potion effects.\n[chat] Syntax: .effects <player>\n",
				Client.run(".effects Bob", ".effects Alice", ".effects"));
	}

	@Test
	void friendAndEnemyListsAreKeptApartAndSaved() throws Exception {
		Path dir = Client.gameDir.resolve("MCUtils");
		try {
			// Adding the same name as an enemy after adding it as a friend moves it: it leaves
			// Friends.txt and is written to Enemies.txt.
			Client.run(".friend add Dave", ".enemy add Dave");
			assertTrue(!Files.readAllLines(dir.resolve("Friends.txt")).contains("Dave"));
			assertTrue(Files.readAllLines(dir.resolve("Enemies.txt")).contains("Dave"));
			// Adding the name back as a friend empties the enemy list again, so that listing ends
			// with only its header and closing rule.
			String out = Client.run(".friend add Dave", ".friend list", ".enemy list");
			assertTrue(out.contains("§dt§f =========\n[chat] §6Dave\n[chat] ===============================\n[chat] ========= §4E"), out);
			assertTrue(out.endsWith("§4t§f =========\n[chat] =============================\n"), out);
			assertTrue(Files.readAllLines(dir.resolve("Friends.txt")).contains("Dave"));
			assertTrue(Client.run(".friend").startsWith("[chat] Invaild Command, friend add/del <friend>\n"));
		} finally {
			Client.run(".friend del Dave", ".enemy del Dave");
		}
		// Checked after the cleanup: .friend del also removes the name from the saved file.
		assertTrue(!Files.readAllLines(dir.resolve("Friends.txt")).contains("Dave"));
	}

	@Test
	void highlighterMarksItsWordsInArrivingChat() {
		try {
			// Adds a word, sets its colour and style, then presses H and ticks so the highlighter
			// is on.
			Client.run(".hl add zebra", ".hl color red", ".hl style bold", "#key H", "#tick");
			// Matching ignores case and wraps the word in §c§l and §r; box on prefixes [box]; once
			// H turns the highlighter off, chat passes through unchanged.
			assertEquals("[chat] a §c§lzebra§r ran\n[chat] [box] a §c§lZebra§r\n[chat] §c§lHighlighter has been deactivated!§r\n[chat] zebra\n",
					Client.run("#chat a zebra ran", ".hl box on", "#chat a Zebra", ".hl box off", "#key H", "#chat zebra"));
			assertTrue(Client.run(".hl list").contains("\n[chat] §6zebra\n"));
			assertTrue(Client.run(".hl colorlist", ".hl stylelist").contains("[chat] §eDARK_BLUE\n"));
			assertTrue(Client.run(".hl").startsWith("[chat] Invaild Command, hl add/del <word>\n"));
		} finally {
			// Two H presses with a tick between leave the highlighter in whatever state it had
			// when the cleanup began.
			Client.run(".hl del zebra", ".hl color gold", ".hl style none", "#key H", "#tick", "#key H");
		}
	}

	@Test
	void settingCommandsSetWhatTheModulesUse() {
		long afk = AntiAKF.afktime, kit = AutoKit.kittime;
		try {
			assertEquals("[chat] hi\n[chat] \n[chat] hi\n[chat] Command Syntax: .chatlines <on/off>\n",
					Client.run(".chatlines on", "#chat hi", ".chatlines off", "#chat hi", ".chatlines"));
			Client.run(".esp box on", ".esp scaling on");
			// .esp box and .esp scaling set static flags on PlayerESP and on the game's Render
			// class; a bare .esp fails.
			assertTrue(PlayerESP.showBox && Render.espScaling);
			assertEquals("[chat] Failed Command!\n", Client.run(".esp box off", ".esp scaling off", ".esp"));
			assertTrue(!PlayerESP.showBox && !Render.espScaling);
			// A word in place of the seconds, or missing seconds, prints the usage line and leaves
			// the earlier setting, as the asserts on the static fields show.
			assertEquals("[chat] AntiAFK set to §b30\n[chat] .antiafk <seconds>\n"
					+ "[chat] AutoKit set to kit §bpvp | 60\n[chat] .autokit <kit> <seconds>\n",
					Client.run(".antiafk 30", ".antiafk soon", ".autokit pvp 60", ".autokit pvp"));
			assertEquals(30, AntiAKF.afktime);
			assertEquals(60, AutoKit.kittime);
			// & becomes § and the trailing % becomes a space, so &c[VIP]% gives §c[VIP] followed
			// by a space.
			assertEquals("[chat] Prefix set to: §c[VIP] \n[chat] Failed Command!\n", Client.run(".prefix set &c[VIP]%", ".prefix set"));
			assertEquals("§c[VIP] ", CommandCustomName.playerPrefix);
		} finally {
			AntiAKF.afktime = afk;
			AutoKit.kittime = kit;
			AutoKit.kitname = null;
			CommandCustomName.playerPrefix = "";
		}
	}

	@Test
	void bindSetsTheKeyThatTogglesAModule() {
		// Flight is found here by its exact name, while the command accepts it in any case and
		// answers in upper case.
		Module flight = ModuleManager.getModules().stream().filter(m -> m.getName().equals("Flight")).findFirst().get();
		try {
			assertEquals("[chat] FLIGHT bound to: G\n[chat] Command Syntax: .bind <module> <key>\n", Client.run(".bind flight g", ".bind nosuch g"));
			Client.run("#key G");
			assertTrue(flight.getState());
			// The second G press turns Flight off again.
			Client.run("#key G");
		} finally {
			Client.run(".bind flight f");
			// Rebinding to F alone leaves the saved FLIGHT = G entry in the bind manager, so that
			// entry is removed as well.
			MTUtils.getBindManager().remove("FLIGHT = G");
		}
	}

	@Test
	void saySendsTheTextToTheServer() {
		assertEquals("[server] hello world\n", Client.run(".say hello world"));
	}

	@Test
	void nametagShowsItsOwnSyntax() {
		float red = Nametags.redE;
		assertEquals("[chat] Syntax: .nametag <Player/Friend/Enemy> <Red> <Green> <Blue> <Alpha>\n", Client.run(".nametag enemy 1 x 0 1"));
		// redE is put back after the run whatever the failed command did.
		Nametags.redE = red;
	}

	@Test
	void reportNeedsAGyazoLinkAndFillsTheClipboard() throws Exception {
		Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
		clip.setContents(new StringSelection("notes"), null);
		// With plain text on the clipboard the report is refused; a Gyazo link is accepted.
		assertEquals("[chat] Take a screenshot before reporting! (Use Gyazo or Imgur)\n", Client.run(".report Bob kill-aura play.example.net far"));
		clip.setContents(new StringSelection("https://gyazo.com/abc"), null);
		assertEquals("[chat] Report generated and saved to clipboard!\n", Client.run(".report Bob kill-aura play.example.net hit-from-far"));
		String report = (String) clip.getData(DataFlavor.stringFlavor);
		// Hyphens in the rule and the details become spaces, as kill-aura becomes kill aura, and
		// the evidence line is the clipboard link that the report then replaces; only the start
		// and end are matched because the time in between varies.
		assertTrue(report.startsWith("Player(s) IGN: Bob\nYour IGN: Steve\nRule broken/wrongdoing: kill aura\n"
				+ "Evidence: https://gyazo.com/abc\nServer: play.example.net\nWhen this occurred: "), report);
		assertTrue(report.endsWith("\nClient name: MCUtils v1.2\nAdditional details: hit from far"), report);
	}
}
