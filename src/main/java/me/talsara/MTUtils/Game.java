/*
 * Runs a console game in which the player walks an 11 by 11 grid with w, a, s and d and fights a
 * randomly placed enemy on landing on its cell. Every nested class extends Game and works on its
 * shared static fields: the current player and enemy, the board, the one-shot message in text, the
 * battle flags and the overall counters that Stats raises. Screens hand off by calling one another
 * rather than returning: draw prints the board and calls keyinput, which calls draw again or
 * starts a battle, and the menus, store and fights lead back into draw or battle. During a fight a
 * Timer thread and the key-reading thread share strkey and doEnemyAttack so the enemy strikes
 * after four idle seconds.
 */
package me.talsara.MTUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

public class Game {
	
	/**
	 * Only askPlayerName reads through this scanner; every single-key read wraps System.in in a
	 * new BufferedReader instead.
	 */
	static Scanner scan = new Scanner(System.in);
	static Random r = new Random();
    
    /**
     * lost replaces this on a new game, and the static Battle, Menus, Store and Stats code works
     * on whatever object the field holds at that moment.
     */
    public static Player<Game.Player> player = new Player<Game.Player>();
    /**
     * newEnemy replaces this after each kill, and lost replaces it on a new game.
     */
    public static Enemy<Game.Enemy> enemy = new Enemy<Game.Enemy>();
	
    /**
     * draw rebuilds every cell each time: 1 marks the player, 2 a living enemy, 3 a grid dot where
     * both indices are even, and 0 an empty cell.
     */
    static int[][] board = new int[11][11];
	
    public static String battlemsg;
	/**
	 * The store and a successful escape set this message; draw prints it once above the board and
	 * then sets it back to null.
	 */
	public static String text = null;
	
	/**
	 * draw refreshes this from the enemy's health at its start, so a dead enemy is not marked on
	 * the board.
	 */
	static boolean isEnemyAlive = true;
	/**
	 * Set on each encounter and cleared by battle_msg, so the damage line appears only on the
	 * first battle screen of a fight.
	 */
	static boolean showDMGStats = true;
    
    //* stats *//
    public static int kills = 0;
    /**
     * These overall counters feed the stats screen; Stats and keyinput raise them, and nothing
     * here resets them, not even lost on a new game.
     */
    public static int battles = 0;
    public static int flees = 0;
    public static int heals = 0;
    public static int moves = 0;
    public static int deaths = 0;
    public static int hits = 0;
    public static int crits = 0;
    //* stats *//
    
    public static volatile boolean doEnemyAttack = false;
    /**
     * Set while the store is open from a battle, so leaving the store returns to the battle screen
     * instead of the board.
     */
    public static boolean battle_store = false;
    
    //* timer *//
    public static Timer timer;
    /**
     * The key-reading thread writes this and the timer task reads it; see battleOption.
     */
    public static String strkey = "";
    //* timer *//
    
	public static void main(String[] args) { 
		// The 1 key, code 49, asks for a name and starts play; any other key redraws the main menu
		// by calling main again.
		Menus.clear();
		Menus.main_menu();
		int key = Menus.KeyInput();
		switch (key) {
			case 49:
				askPlayerName();
				break;
				
			default:
				Menus.clear();
				main(null);
				break;
		}
	}
	
	public static void askPlayerName() {
		Menus.clear();
		Menus.askName();
		// scan.next reads a single whitespace-delimited word, so a name cannot contain spaces.
		player.name = scan.next();
        
        System.out.println("Player: " + player.name);
		
        // control
        draw();
	}
	
	public static void lost() {
		Menus.clear();
		Menus.lose();
		// 1 starts a new game: a new player, named again, meets a new enemy. Any other key shows
		// the lose screen again.
		int key = Menus.KeyInput();
		switch (key) {
			case 49:
				player = new Player<Game.Player>();
				enemy = new Enemy<Game.Enemy>();
				askPlayerName();
				break;
				
			default:
				lost();
				break;
		}
	}
	
	public static void draw() {
		isEnemyAlive = enemy.health > 0;

		Menus.clear();
        // Health is shown to two decimals: 13.456 becomes 1345.6, rounds to 1346 and prints as
        // 13.46.
        System.out.println(player.name + "'s Health: " + (Math.round(player.health * 100.0) / 100.0));
        System.out.println(player.name + "'s Gems: " + (player.gems));
        if(text != null) System.out.println(text);
		for(int x = 0; x < board.length; x++) {
			for(int y = 0; y < board[x].length; y++) {
				// The player's mark wins when both share a cell, as they do right after an escape.
				boolean xy = x == player.x && y == player.y;
				boolean exy = x == enemy.x && y == enemy.y && isEnemyAlive;
				// Bit 0 is clear only for even indices, so dots fall on rows and columns 0, 2, 4
				// and so on up to 10.
				boolean gridX = ((x & 0b1) == 0);
				boolean gridY = ((y & 0b1) == 0);
				board[x][y] = xy ? 1 : (exy ? 2 : (gridX && gridY ? 3 : 0));
				int cell = board[x][y];
				System.out.print(cell == 1 ? " o" : (cell == 2 ? " x" : (cell == 3 ? " ." : "  ")));
			}
			System.out.println("");
		}
		text = null;
        
        // The next key decides what follows, and keyinput calls draw again unless a battle starts.
        keyinput();
	}
	
	public static void keyinput () {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		try {
			// read returns one character code, or -1 at end of input; only w, a, s and d move, e
			// opens the menu, and any other value leaves the player in place.
			int key = in.read();
            // Speed runs out before the move is applied: a potion bought at moves 4 sets endSpeed
            // 14, so keys read at moves 4 through 13 step two cells and the one at 14 steps one.
            if(player.endSpeed <= moves) {
                player.hasSpeed = false;
            }
            boolean speed = player.hasSpeed;
            boolean up = key == 119;    // w
            boolean down = key == 115;  // s
            boolean left = key == 97;   // a
            boolean right = key == 100; // d
			boolean upreg = (key == 119 && !speed);
			boolean downreg = (key == 115 && !speed);
			boolean leftreg = (key == 97 && !speed);
			boolean rightreg = (key == 100 && !speed);
			boolean upspeed = (key == 119 && speed);
			boolean downspeed = (key == 115 && speed);
			boolean leftspeed = (key == 97 && speed);
			boolean rightspeed = (key == 100 && speed);
			
			// x is the row, so w and s change x, and a and d change y. A speed move steps 2 cells,
			// and the board's edge stops a move.
			player.x = Math.max(0, Math.min(board.length - 1, player.x + (downreg ? 1 : (upreg ? -1 : (downspeed ? 2 : (upspeed ? -2 : 0))))));
			// Both axes clamp to board.length - 1 because the board is square; with speed, y 9 and
			// d gives 11, cut to 10, and y 1 and a gives -1, raised to 0.
			player.y = Math.max(0, Math.min(board.length - 1, player.y + (rightreg ? 1 : (leftreg ? -1 : (rightspeed ? 2 : (leftspeed ? -2 : 0))))));
            
            // Only w, a, s and d count, even when the edge stops the step, and speed potions time
            // out against this counter.
            moves += (up || down || left || right) ? 1 : 0;
            
            // menu
            if(key == 101) { // e (to open menu)
                // Cleared so the menu's back choice returns to the board rather than a battle.
                battle_store = false;
                Menus.menu();
            }
		} catch(Exception e) {
            e.printStackTrace();
		}
        
        // check for battle IF player moved onto the enemy
        if(player.x == enemy.x && player.y == enemy.y) {
            // player moved onto enemy
            System.out.println("================================");
            System.out.println("| You've Encountered An Enemy! |");
            
            // battle
            showDMGStats = true;
            battles++;
            Battle.battle();
        } else {
            // Only the landing cell is compared, so a two-cell speed move can pass over the enemy,
            // and any key, even one that moves nothing, starts a fight while the player stands on
            // the enemy's cell.
            draw();
        }
	}
	
	/**
	 * Runs a fight as a chain of calls: battle shows the screen and waits for a choice, and attack
	 * resolves one blow and, while both sides live, leads back to battle.
	 */
	public static class Battle extends Game {
		
		public static void battle() {
            // Armed for each battle screen; the timer task or attack clears it.
            doEnemyAttack = true;
            battle_msg("Waiting...");
            battleOption();
		}
        
        /**
         * The timer thread and this thread share strkey. It holds the key code once a key is read
         * and is reset to empty when a choice is handled, so the timed attack runs only if strkey
         * is empty after 4000 ms. The timer only clears doEnemyAttack; this thread, the one that
         * reads the keys, then runs the attack.
         */
        public static void battleOption() {
                // the enemy attacks if no key was pressed within 4 seconds
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        if(strkey.equals("")) {
                            doEnemyAttack = false;
                        }
                    }
                };
                
                timer = new Timer();
                // A Timer runs its task on its own thread, so the countdown continues while the
                // loop below waits for input.
                timer.schedule(task, 4000);
                
				
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                try {
                    // battle() set doEnemyAttack, so it is false here only once the timer has run
                    while(!in.ready() && doEnemyAttack) {
                        // Polling in.ready lets this loop notice the timer's change to
                        // doEnemyAttack, which a blocking read would not.
                        Thread.sleep(20);
                    }
                    if(!doEnemyAttack) {
                        timer.cancel();
                        // While the player survives, attack sends play back to a fresh battle
                        // screen through returnToBattle.
                        attack(enemy, player);
                        return;
                    }
                    int key = in.read();
                    // Set before any cancel, so a timer firing now sees a non-empty key and leaves
                    // doEnemyAttack set.
                    strkey = String.valueOf(key);
                    switch (key) {
                        case 49: // 1
                            // Every choice cancels the timer and empties strkey first, so the next
                            // battle screen starts a new countdown with a clear key.
                            timer.cancel();
                            strkey = "";
                            
                            // Marks that the enemy strikes back: after the player's blow, attack
                            // sees this flag, clears it and calls itself with the roles swapped.
                            doEnemyAttack = true;
                            attack(player, enemy);
                            break;
                        case 50: // 2
                            timer.cancel();
                            strkey = "";
                            
                            // The timer is already cancelled, so the enemy cannot strike while the
                            // store is open, and this flag makes leaving the store return to the
                            // fight.
                            battle_store = true;
                            Menus.store();
                            break;
                        case 51: // 3
                            timer.cancel();
                            strkey = "";
                            
                            battle_run();
                            break;
                            
                        default:
                            // any other key shows the battle screen again
                            timer.cancel();
                            strkey = "";
                            
                            battle();
                            break;
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            
		}
        
        public static void battle_run() {
            // 20% chance to successfully escape
            double chance = Math.random();
            // Escape needs a chance in [0.5, 0.7): 0.62 escapes, 0.3 takes the outer else and 0.85
            // the inner one, and both failures give the enemy a free attack before the battle
            // screen returns.
            if(!(chance < 0.5)) {
                if(chance < 0.7) {
                    // successfully escape
                    flees++;
                    // The player stays on the enemy's cell, so the next key that does not move
                    // them off starts another fight.
                    text = "You successfully escaped!";
                    draw();
                } else {
                    // didn't escape
                    battle_msg("You couldn't escape!");
                    // Pauses 1.5 seconds so the message can be read before the enemy's attack
                    // clears the screen.
                    Menus.waiting();
                    attack(enemy, player);
                    battle();
                }
            } else {
                // didn't escape
                battle_msg("You couldn't escape!");
                Menus.waiting();
                attack(enemy, player);
                battle();
            }
        }
        
		public static void battle_msg(String msg) {
			Menus.clear();
			// Rounds to two decimals as draw does, so 7.4999 shows as 7.5.
			double p_health = Math.round(player.health * 100.0) / 100.0;
			double e_health = Math.round(enemy.health * 100.0) / 100.0;
			double p_dmg = player.dmg;
			double e_dmg = enemy.dmg;
            System.out.println("================================");
            System.out.println("|  Your Stats  |  Enemy Stats  |");
            System.out.println("--------------------------------");
            System.out.println("  Health: " + p_health + "   Health: " + e_health);
			if(showDMGStats) {
				System.out.println("  Damage: " + p_dmg + "   Damage: " + e_dmg);
			}
            System.out.println("--------Choose an option--------");
            System.out.println("1) ATTACK");
			System.out.println("2) STORE");
			System.out.println("3) RUN");
            System.out.println("----------------------------------");
			System.out.println(" " + msg);
			System.out.println("----------------------------------");
			// keyinput sets the flag just before each encounter, so only the first screen of a
			// fight shows damage.
			showDMGStats = false;
        }
		
		public static void battleHealth() {
            String p_name = player.name.toUpperCase();
            String e_name = enemy.name.toUpperCase();
            double p_health = player.health;
            double e_health = enemy.health;
            System.out.println("| " + p_name + ": " + p_health + "   " + e_name + ": " + e_health);
        }
		
		/**
		 * Only the attacker's type is tested; names and damage come from the static player and
		 * enemy, and each call passes exactly those two objects.
		 */
		public static <E, EE> void attack(E attacker, EE target) {
			// 10% chance to miss and 10% chance for critical hit
			int missChance    = r.nextInt(10) + 1;
			int critChance = r.nextInt(10) + 1;
			// Each roll is uniform over 1 to 10, so each matches its value 1 time in 10; the miss
			// is tested first, so a roll that is both becomes a miss, leaving crits at 9 in 100.
			boolean missed = (missChance == 3);
			boolean crit  = (critChance == 7);
			boolean isAttackerPlayer = attacker instanceof Player;
			String attacker_name;
			String enemy_name;
			double attacker_dmg;
			double enemy_dmg;
			
			if(attacker instanceof Player) {
				attacker_name = player.name;
				enemy_name = enemy.name;
				// A crit multiplies damage by 1.8 and keeps two decimals: 3.7 becomes 6.66 and 2.9
				// becomes 5.22.
				attacker_dmg = crit ? Math.round(player.dmg * 1.8 * 100.0) / 100.0 : player.dmg;
				enemy_dmg = crit ? Math.round(enemy.dmg * 1.8 * 100.0) / 100.0 : enemy.dmg;
			} else {
				attacker_name = enemy.name;
				enemy_name = player.name;
				attacker_dmg = crit ? Math.round(enemy.dmg * 1.8 * 100.0) / 100.0 : enemy.dmg;
				enemy_dmg = crit ? Math.round(player.dmg * 1.8 * 100.0) / 100.0 : player.dmg;
			}
            
            // ATTACK
            // extra functions for player
            if(missed) {
                // miss
                battle_msg(attacker_name + ": Missed!");
            } else if(crit) {
                // critical hit
				if(isAttackerPlayer) {
					Stats.addCrit();
				}
                
				// Only the target loses health; the other line subtracts 0.
				enemy.health -= isAttackerPlayer ? attacker_dmg : 0;
                player.health -= !isAttackerPlayer ? attacker_dmg : 0;
                battle_msg(attacker_name + ": Critical Hit! +" + (attacker_dmg) + " DMG");
            } else {
                // hit
				if(isAttackerPlayer) {
					Stats.addHit();
				}
				
				enemy.health -= isAttackerPlayer ? attacker_dmg : 0;
                player.health -= !isAttackerPlayer ? attacker_dmg : 0;
                battle_msg(attacker_name + ": Successful Hit! +" + (attacker_dmg) + " DMG");
            }
            
            // check enemy/player death
			boolean isEnemyAlive = isAttackerPlayer ? (enemy.health > 0) : (player.health > 0);
            if (isEnemyAlive) {
                // continue battle
                Menus.waiting();
				Menus.clear();
				// The player's blow is followed by the enemy's only while doEnemyAttack is still
				// set from choice 1; the enemy's blow ends by returning to the battle screen.
				if(isAttackerPlayer) {
					// player attacked
					if(doEnemyAttack) {
						doEnemyAttack = false;
                        attack(enemy, player);
                    } else {
                        battle();
                    }
				} else {
					Menus.returnToBattle();
				}
            } else {
                if(isAttackerPlayer) {
					// player won
					int earned_gems = (int)((enemy.start_health+player.hits) / 2.0);
					Stats.addKill(earned_gems);
					
					battle_msg(attacker_name + ": Killed " + enemy_name + "! +" + earned_gems + " Gems");
					
					// new enemy
					enemy.newEnemy();
				} else {
					// enemy won
					Stats.addDeath();
					
					battle_msg(attacker_name + ": Killed " + enemy_name + "!");
					
					Menus.waiting();
					// lost shows the lose screen and can start a new game.
					lost();
				}
            }
		}
	}
	
	/**
	 * Holds one player's stats and board position; the static code reaches it through the player
	 * field.
	 */
	public static class Player<T> extends Game {
		public static Random r = new Random();
        public String name;
		public double health;
		public double dmg;
		public int x, y, hits, gems, endSpeed;
        public boolean hasSpeed = false;
        public T t;
		
		public Player() {
			// getName runs while name is still null, so it yields Player until askPlayerName
			// stores the typed name.
			this.name = getName();
			// 20 is also the cap that the store heals up to.
			this.health = 20;
			this.dmg = getDMG();    //  2 - 6
			// Starts on the centre cell, 5, 5, of the 11 by 11 board.
			this.x = 5;
			this.y = 5;
			this.hits = 0;
			this.gems = 0;
            this.hasSpeed = false;
            this.endSpeed = 0;
		}
		
		String getName() {
			return this.name == null ? "Player" : this.name;
		}
		
		double getDMG() {
			Random r = new Random();
			double tenth = 1 * 2.0;
			double min = tenth * 1.0;
			double max = tenth * 3.0;
			double dmg = min < 0 ? 1 + min : min;
			// With tenth fixed at 2, min is 2 and max is 6, so the roll lies from 2.0 to 6.0 at
			// one decimal; for example 4.27 rounds to 4.3.
			double round = (Math.round((dmg + (max - dmg) * r.nextDouble()) * 10.0) / 10.0);
			return round;
		}
	}
	
	public static class Enemy<T> extends Game {
		static Random r = new Random();
        public String name;
		public double start_health, health, dmg;
		public int x, y, hits, gems, endSpeed;
        public boolean hasSpeed = false;
        public T t;
		
		public Enemy() {
			this.name = getName();
			this.start_health = getHealth(); // 5 - 10
			this.health = this.start_health;
			// getDMG reads health, which is set on the line above, so these assignments must stay
			// in this order.
			this.dmg = getDMG();           // 1 - 5
			this.x = getX();
			this.y = getY();
			this.hits = 0;
			this.gems = 0;
            this.hasSpeed = false;
            this.endSpeed = 0;
		}
		
		String getName() {
			return this.name == null ? "Enemy" : this.name;
		}
		double getHealth() {
			// nextInt(11) + 10 gives 10 to 20, halved to 5.0 through 10.0 in steps of 0.5.
			return (r.nextInt(11) + 10) * 0.5;
		}
		double getDMG() {
			// Damage scales with health: health 8 gives tenth 0.8 and a roll from 1.6 to 4.0, and
			// health 10 gives 2.0 to 5.0.
			double tenth = health / 10;
			double min = tenth * 2.0;
			double max = tenth * 5.0;
			double dmg = min < 0 ? 1 + min : min;
			double round = (Math.round((dmg + (max - dmg) * r.nextDouble()) * 10.0) / 10.0);
			return round;
		}
		int getX() {
			// nextInt(8) + 2 gives 2 through 9, so an enemy never starts on the outer two rows or
			// columns, though it can start on the player's cell.
			return r.nextInt(8) + 2;
		}
		int getY() {
			return r.nextInt(8) + 2;
		}
		
		/**
		 * Runs on the defeated enemy: it swaps a fresh enemy into the static field, pauses so the
		 * kill message can be read, and returns to the board.
		 */
		public void newEnemy() {
			// create new enemy
			enemy = new Enemy<Enemy>();
			
			Menus.waiting();
			
			// draw enemy on map and check for battle
			draw();
		}
	}
	
	/**
	 * Prints the screens and reads single keys; each screen dispatches on the character code, 49
	 * for 1, 50 for 2 and 51 for 3.
	 */
	public static class Menus extends Game {
		public static void main_menu() {
			System.out.println("============ Main Menu ============");
			System.out.println("                                   ");
			System.out.println("              Welcome              ");
			System.out.println("                to                 ");
			System.out.println("          Text-Adventures          ");
			System.out.println("                                   ");
			System.out.println("  1) Play                          ");
			System.out.println("===================================");
		}
		
		public static void lose() {
			System.out.println("============ Main Menu ============");
			System.out.println("                                   ");
			System.out.println("              You've:              ");
			System.out.println("                                   ");
			System.out.println("               LOST!               ");
			System.out.println("                                   ");
			System.out.println("  1) Play                          ");
			System.out.println("===================================");
		}
		
		public static void askName() {
			System.out.println("============ Main Menu ============");
			System.out.println("                                   ");
			System.out.println(" Enter Player Name:                ");
			System.out.println("                                   ");
			System.out.println("===================================");
		}
		
		public static void menu() {
			clear();
			System.out.println("============ Menu ============");
			System.out.println("                              ");
			System.out.println("  1) Store                    ");
			System.out.println("                              ");
			System.out.println("  2) Stats                    ");
			System.out.println("                              ");
			System.out.println("  3) Back                     ");
			System.out.println("                              ");
			System.out.println("==============================");
			int key = KeyInput();
			
			switch(key) {
				case 49: // 1
					store();
					break;
					
				case 50: // 2
					stats();
					break;
					
				case 51: // 3
					if(battle_store) {
                        battle_store = false;
                        Battle.battle_msg("Waiting...");
                    } else {
                        returnToGame();
                    }
					break;
					
				default:
					// back to menu
					menu();
					break;
			}
		}
		
		/**
		 * Returns the next character code from System.in, -1 at end of input, or 0 if reading
		 * throws.
		 */
		public static int KeyInput() {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			try {
                int key = in.read();
                return key;
            } catch(Exception e) {
                e.printStackTrace();
            }
            return 0;
		}
		
		public static void store() {
			clear();
			System.out.println("========= Store Menu =========");
			System.out.println("                              ");
			System.out.println(" 1) Healing Potion  |  2 Gems ");
			System.out.println("                              ");
			System.out.println(" 2) Speed Potion    |  2 Gems ");
			System.out.println("                              ");
			System.out.println(" 3) Back                      ");
			System.out.println("                              ");
			System.out.println("==============================");
			int key = KeyInput();
			
			// A purchase made outside a fight returns to the caller, and its message in text shows
			// on the next draw; any key but 1 or 2, 3 included, leaves the store.
			switch(key) {
				case 49: // 1
					Store.buyHealingPot();
					break;
					
				case 50: // 2
					Store.buySpeedPot();
					break;
					
				default:
					if(battle_store) {
						// return to battle
						battle_store = false;
						returnToBattle();
					} else {
						// back to game
						returnToGame();
					}
					
					break;
			}
		}
        
        /**
         * Shows a store message on the battle screen, pauses 1.5 seconds, then restarts the fight
         * with a new countdown.
         */
        public static void battlestore_msg(String msg) {
			Battle.battle_msg(msg);
            Menus.waiting();
            Menus.returnToBattle();
        }
        
		public static void stats() {
			clear();
			System.out.println("============= Stats Menu =============");
			System.out.println("                                      ");
			System.out.println(" Player: " + player.name);
			System.out.println(" Health: " + player.health);
			System.out.println(" Damage: " + player.dmg);
			System.out.println(" Pos:  X:" + player.x + "  Y:" + player.y);
			System.out.println(" Moves: " + moves);
			System.out.println(" Battles: " + battles);
			// These are the overall counts in Game, not the player's hits since the last kill.
			System.out.println(" Hits: " + hits);
			System.out.println(" Crits: " + crits);
			System.out.println(" Flees: " + flees);
			System.out.println(" Kills: " + kills);
			System.out.println(" Deaths: " + deaths);
			System.out.println("                                      ");
			System.out.println(" 1) Back                              ");
			System.out.println("                                      ");
			System.out.println("======================================");
			int key = KeyInput();
			
			switch(key) {
				case 49: // 1
					// back to menu
					menu();
					break;
					
				// Any key but 1 returns to whichever screen opened the stats.
				default:
					break;
			}
		}
		
		public static void waiting() {
			try {
				Thread.sleep(1500);
			} catch (InterruptedException e) {
				// Sets the interrupt flag again, because sleep clears it when it throws.
				Thread.currentThread().interrupt();
			}
		}
        
        public static void returnToGame() {
			clear();
			draw();
        }
        
        /**
         * Clears battle_store and shows the battle screen with a fresh four-second countdown.
         */
        public static void returnToBattle() {
            battle_store = false;
			clear();
			Battle.battle();
        }
        
        /**
         * Pushes old output off the screen with 50 blank lines rather than clearing the terminal.
         */
        public static void clear() {
			for(int i = 0; i < 50; i++) {
				System.out.println("");
			}
		}
	}
	
	public static class Store extends Game {
		
		public static void buyHealingPot() {
            int gems = player.gems;
            double health = player.health;
            // A potion restores 5 health up to a cap of 20 and costs 2 gems; nothing is charged at
            // full health or with fewer than 2 gems.
            double after_heal = health + 5.0;
            double remainder = 20.0 - health;
            // Health 17.3 would reach 22.3, so it gains the remainder 2.7; health 15 reaches
            // exactly 20, which is not over, so it takes the plain +5 path.
            boolean over_healed = after_heal > 20;
            boolean canAfford = gems - 2 >= 0;
            boolean max_health = health >= 20;
			
            if(canAfford) {
				if(!max_health) {
					if(over_healed) {
						// set health to max
						text = "You bought a Healing Potion! +" + remainder + " Health";
						Stats.addOverHeal(remainder);
						
						// In a fight the message shows at once and play returns to the battle;
						// otherwise text waits for the next draw.
						if(battle_store) {
							Menus.battlestore_msg(text);
						}
					} else {
						text = "You bought a Healing Potion! +5 Health";
						Stats.addHeal();
						
						if(battle_store) {
							Menus.battlestore_msg(text);
						}
					}
				} else {
					text = "Your health is full!";
					
					if(battle_store) {
						Menus.battlestore_msg(text);
					}
				}
            } else {
                text = "You do not have enough Gems!";
				
				if(battle_store) {
					Menus.battlestore_msg(text);
				}
            }
        }
        
        public static void buySpeedPot() {
			int gems = player.gems;
            boolean canAfford = gems - 2 >= 0;
            if(canAfford) {
                // user can afford speed pot
				Stats.addSpeed();
                text = "You bought a Speed Potion!";
				
				if(battle_store) {
					Menus.battlestore_msg(text);
				}
            } else {
                // user cannot afford speed pot
                text = "You do not have enough Gems!";
				
				if(battle_store) {
					Menus.battlestore_msg(text);
				}
            }
        }
	}
    
    /**
     * Applies hits, kills, deaths and purchases to the current player and the overall counters;
     * the combat methods also cancel the battle timer.
     */
    public static class Stats extends Game {
        /**
         * A crit also counts as a hit, in both the current and the overall tallies.
         */
        public static void addCrit() {
			// current
			player.hits++;
			// overall
			Game.crits++;
            Game.hits++;
			// timer
			timer.cancel();
        }
		
		public static void addHit() {
			// current
			player.hits++;
			// overall
            Game.hits++;
			// timer
			timer.cancel();
        }
		
		public static void addKill(int earned_gems) {
			// current
			player.gems += earned_gems;
			// Reset so the next reward counts only hits landed on the next enemy.
			player.hits = 0;
			// overall
			kills++;
			// timer
			timer.cancel();
        }
		
		public static void addDeath() {
			deaths++;
			// timer
			timer.cancel();
        }
		
        /**
         * buyHealingPot calls this only when 5 more keeps health at or under 20, and calls
         * addOverHeal otherwise.
         */
        public static void addHeal() {
			player.health += 5;
            player.gems -= 2;
			heals++;
        }
		
        public static void addOverHeal(double remainder) {
            player.health += remainder;
            player.gems -= 2;
            heals++;
        }
        
        public static void addSpeed() {
            player.gems -= 2;
            player.hasSpeed = true;
            // Grants ten speed moves from now; buying again while speed is active restarts the
            // count rather than adding to it.
            player.endSpeed = moves + 10;
        }
    }
}
