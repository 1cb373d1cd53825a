package me.talsara.MTUtils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Plays the console game in a child JVM as from a terminal: one line, then wait for the screen it
 * brings, then the next line.
 */
class GameTest {
	private static final String BATTLE = "Waiting\\.\\.\\.", BOARD = "'s Gems: ";
	private final StringBuffer out = new StringBuffer();
	private Process game;
	private Writer keys;

	/**
	 * The game with the player's starting health set, so a fight ends the way the test needs: 1000
	 * outlasts any run of failed escapes and any enemy, 1 dies at the first hit.
	 */
	static class Start {
		public static void main(String[] args) {
			Game.player.health = Double.parseDouble(args[0]);
			Game.main(null);
		}
	}

	@AfterEach
	void stop() {
		game.destroyForcibly();
	}

	private void start(String... main) throws Exception {
		ProcessBuilder pb = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"));
		pb.command().addAll(List.of(main));
		Process p = game = pb.redirectErrorStream(true).start();
		keys = new OutputStreamWriter(p.getOutputStream());
		new Thread(() -> {
			try (Reader r = new InputStreamReader(p.getInputStream())) {
				for (int c; (c = r.read()) != -1;) out.append((char) c);
			} catch (Exception e) {
			}
		}).start();
		send(null, "1\\) Play");
	}

	/** Types a line (none if null) and returns the output once it shows until and then stops. */
	private String send(String line, String until) throws Exception {
		int from = out.length();
		if (line != null) {
			keys.write(line + "\n");
			keys.flush();
		}
		long end = System.currentTimeMillis() + 15000;
		while (!Pattern.compile(until).matcher(out.substring(from)).find()) {
			assertTrue(System.currentTimeMillis() < end, () -> "no " + until + " in:" + out.substring(from));
			Thread.sleep(20);
		}
		for (int n = -1; n != out.length(); Thread.sleep(150)) n = out.length();
		return out.substring(from);
	}

	private String play(String name) throws Exception {
		send("1", "Enter Player Name:");
		return send(name, BOARD);
	}

	/** Row and column of the player, then of the enemy (-1 when not drawn), on the last board in s. */
	private static int[] board(String s) {
		int[] at = {-1, -1, -1, -1};
		int row = 0;
		for (String l : s.substring(s.lastIndexOf(BOARD)).split("\\R")) {
			if (!l.matches("( [ ox.]){11}")) continue;
			if (l.contains("o")) { at[0] = row; at[1] = l.indexOf('o') / 2; }
			if (l.contains("x")) { at[2] = row; at[3] = l.indexOf('x') / 2; }
			row++;
		}
		return at;
	}

	/** Walks from the board in s onto the enemy (stepping off first if it stands under the player). */
	private String walk(String s) throws Exception {
		for (int[] b; !s.contains("Encountered");)
			s = send((b = board(s))[2] < 0 || b[0] > b[2] ? "w" : b[0] < b[2] ? "s" : b[1] < b[3] ? "d" : "a", BATTLE + "|" + BOARD);
		return s;
	}

	@Test
	void mainMenuBoardAndMenus() throws Exception {
		start(Game.class.getName());
		assertFalse(send("x", "1\\) Play").contains("Name"));
		String s = play("Ann");
		assertTrue(s.contains("Ann's Health: 20.0"));
		int[] b = board(s);
		assertArrayEquals(new int[] {5, 5}, new int[] {b[0], b[1]});
		int row = 5, col = 5;
		for (char k : (Set.of("4,5", "4,4", "4,3", "5,3", "5,4").contains(b[2] + "," + b[3]) ? "sddwa" : "waasd").toCharArray()) {
			row += k == 's' ? 1 : k == 'w' ? -1 : 0;
			col += k == 'd' ? 1 : k == 'a' ? -1 : 0;
			b = board(send(String.valueOf(k), BOARD));
			assertArrayEquals(new int[] {row, col}, new int[] {b[0], b[1]}, "after " + k);
		}
		send("e", "1\\) Store");
		s = send("2", "Deaths");
		assertTrue(s.contains("Moves: 5") && s.contains("Flees: 0"), s);
		send("1", "1\\) Store");
		send("1", "Healing Potion");
		assertTrue(send("1", BOARD).contains("You do not have enough Gems!"));
		send("e", "3\\) Back");
		assertArrayEquals(new int[] {row, col}, Arrays.copyOf(board(send("3", BOARD)), 2));
	}

	@Test
	void battleRunWinAndStore() throws Exception {
		start(Start.class.getName(), "1000");
		String s = walk(play("Ann"));
		assertTrue(s.contains("Health: 1000.0"));
		send("2", "Store Menu");
		assertTrue(send("1", BATTLE).contains("You do not have enough Gems!"));
		long end = System.currentTimeMillis() + 120000;
		while (!(s = send("3", BATTLE + "|escaped!")).contains("escaped!"))
			assertTrue(s.contains("You couldn't escape!") && System.currentTimeMillis() < end, s);
		assertTrue(send("x", BATTLE).contains("Encountered"));
		Matcher won;
		for (int i = 0; !(won = Pattern.compile("Killed Enemy! \\+(\\d+) Gems").matcher(s = send("1", BATTLE + "|" + BOARD))).find(); i++)
			assertTrue(s.matches("(?s).*Ann: .*Enemy: .*") && i < 20, s);
		int gems = Integer.parseInt(won.group(1));
		assertTrue(s.contains("Ann's Gems: " + gems + "\n"));
		int[] b = board(s);
		if (b[2] < 0) { // the new enemy stands under the player
			assertTrue(send("x", BATTLE).contains("Encountered"));
			return;
		}
		send("e", "1\\) Store");
		s = send("2", "Deaths");
		assertTrue(s.contains("Flees: 1") && s.contains("Kills: 1") && s.contains("Battles: 2"), s);
		send("1", "1\\) Store");
		send("1", "Healing Potion");
		assertTrue(send("1", BOARD).contains("Your health is full!"));
		send("e", "1\\) Store");
		send("1", "Healing Potion");
		s = send("2", BOARD);
		assertTrue(s.contains("You bought a Speed Potion!") && s.contains("Ann's Gems: " + (gems - 2) + "\n"), s);
		boolean up = b[2] != b[0] - 2 || b[3] != b[1];
		int[] c = board(send(up ? "w" : "a", BOARD));
		assertArrayEquals(new int[] {b[0] - (up ? 2 : 0), b[1] - (up ? 0 : 2)}, new int[] {c[0], c[1]});
	}

	@Test
	void losingShowsTheLoseScreenAndStartsANewGame() throws Exception {
		start(Start.class.getName(), "1");
		String s = walk(play("Cy"));
		// no key for 4 seconds: the enemy attacks, and a hit kills
		while (!(s = send(null, BATTLE + "|LOST!")).contains("LOST!"))
			assertTrue(s.contains("Enemy: Missed!"), s);
		assertTrue(s.contains("Enemy: Killed Cy!"));
		assertFalse(send("x", "LOST!").contains("Name"));
		s = play("Bo");
		assertTrue(s.contains("Bo's Health: 20.0"));
		assertEquals(5, board(s)[0]);
		walk(s);
		// another key shows the battle screen again, and the enemy still attacks after 4 seconds
		assertTrue(send("x", BATTLE).contains("1) ATTACK"));
		send(null, "Enemy: (Successful Hit|Critical Hit|Missed)");
	}
}
