/*
 * Runs the UUID, name-history and prefix chat commands against pages served through WebStandIn,
 * which is started before the tests. It compares only the chat lines the commands print.
 */
package me.talsara.MTUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.WebStandIn;

class WebCommandsTest {

	private static final String LINE = "[chat] §b=========================================\n";
	/**
	 * The framed history of the account now named Granite, which went from Pebble through Flint.
	 */
	private static final String GRANITE = "[chat] [§a(Original)§6Pebble§f §b||§e Flint §b||§e §a(Current)§cGranite§f]\n";

	@BeforeAll
	static void startWeb() throws Exception {
		WebStandIn.start();
	}

	/** The chat lines that the console lines show. */
	private static String chat(String... lines) {
		// lines() drops the line ends, so each kept line gets its newline back before joining.
		return Client.run(lines).lines().filter(line -> line.startsWith("[chat]")).map(line -> line + "\n").collect(Collectors.joining());
	}

	@Test
	void uuidShowsTheCurrentHolder() {
		// Ember is not anyone's current name, so .uuid prints its syntax line instead.
		assertEquals("[chat] §aGranite: §e2fd9d567a9a743c4af0be7b8e39dfcb4\n[chat] Command Syntax: .uuid <player (Current Name)>\n"
				+ "[chat] Username does not exist!\n", chat(".uuid granite", ".uuid Ember", ".uuid Nobody"));
	}

	@Test
	void nameFindsTheCurrentAndTheFirstHolder() {
		assertEquals("[chat] §aPebble: §ed94561f9218e4ddbb11206e707e11fbe\n[chat] §aGranite: §e2fd9d567a9a743c4af0be7b8e39dfcb4\n"
				+ "[chat] §aPebble: §ed94561f9218e4ddbb11206e707e11fbe\n[chat] Username does not exist!\n",
				chat(".name UUID Pebble", ".name oldUUID Pebble", ".name UUID Ember", ".name uuid Nobody"));
	}

	@Test
	void nameHistoriesArePrintedOncePerAccount() {
		// Two accounts have held Pebble, so two framed histories are printed, each between two
		// LINEs.
		assertEquals(LINE + "[chat] [§a(Original)§6Ember§f §b||§e §a(Current)§cPebble§f]\n" + LINE + LINE + GRANITE + LINE, chat(".name previous Pebble"));
		assertEquals(LINE + GRANITE + "[chat] Username does not exist!\n", chat(".previous Granite", ".previous Nobody"));
	}

	@Test
	void prefixResetNeedsThePlayersPrefixFile() throws Exception {
		assertEquals("[chat] Prefix cleared!\n", chat(".prefix reset"));
		Path world = Files.createTempFile("world", ".txt");
		// A world whose player is Moss, for whom the reset fails.
		Files.writeString(world, "you Moss 0 64 0\n");
		try {
			Minecraft.getMinecraft().loadWorld(world.toFile());
			assertEquals("[chat] Failed Command!\n", chat(".prefix reset"));
		} finally {
			// The loaded world is shared, so the standard file is restored.
			Minecraft.getMinecraft().loadWorld(new File("stubs/world.txt"));
		}
	}
}
