/*
 * Implements the ".previous <name>" chat command, which looks up a Minecraft player's name history
 * through the Mojang web API and prints it to chat. runCommand first calls checkUsername to set
 * the validity and lookup flags. It then builds formatted histories for the name's current holder
 * and for its "?at=0" holder into nameHistories, compares them, and prints one list or one list
 * per successful lookup. The methods share state through static and instance fields: getUUID sets
 * UUID and currentName from the profile response, and getPreviousNames and collectPreviousNames
 * read them, so getUUID must run before either. Most request failures are printed to standard
 * output and swallowed.
 */
package me.talsara.MTUtils.command.commands;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

import org.json.JSONArray;

public class CommandPreviousName extends Command implements Wrapper {
	/**
	 * Static, so these values are shared by every instance and persist between command runs; a
	 * lookup that fails leaves the previous run's values in place.
	 */
	private static String UUID;
	private static String names;
	private static String currentName;
	private static String line;
	private static String name;
	private static URL UUID_url;
	private Map json;
	/**
	 * These three flags are reset and then set only by checkUsername, which runCommand calls
	 * before it reads them.
	 */
	private boolean isUsernameValid;
	private boolean currentnameCheckWorked;
	private boolean oldnameCheckWorked;

	public CommandPreviousName() {
		super("previous");
	}
	@Override
	public void runCommand(String command, String[] args) {
		// Previous username
		try {
			// With no arguments, args[0] is out of range and throws; the catch at the end then
			// shows the syntax.
			if (args[0].isEmpty()) {
				basicUtils.addChatMessage(getSyntax()); // getSyntax
				return;
			} else {
				// Stored in the static name field because checkUsername, getUUID and the URL
				// building below all read it from there.
				name = args[0];
				checkUsername();
				if (isUsernameValid) {
					// These are the same steps as collectNameHistories: entry 0 comes from the
					// name's current holder and entry 1 from its "?at=0" holder.
					nameHistories = new ArrayList<String>();
					UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/"+ name); // Gets data using the current name
					getUUID();
					collectPreviousNames();
					UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/"+ name + "?at=0"); // Gets data using the current name + ?at=0
					getUUID();
					collectPreviousNames();
					// If either lookup added no entry, get(1) throws and the catch shows the
					// syntax. Equal strings mean both requests yielded the same history, so it is
					// printed only once.
					final boolean match = nameHistories.get(0).equals(nameHistories.get(1));
					if (match) {
						UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/"+ name);
						getUUID();
						getPreviousNames();
					} else {
						// When the histories differ, each endpoint that checkUsername found a
						// profile at gets its own printed list, the current holder first.
						if (currentnameCheckWorked) {
							UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/"+ name);
							getUUID();
							getPreviousNames();
						}
						if (oldnameCheckWorked) {
							UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/"+ name + "?at=0");
							getUUID();
							getPreviousNames();
						}
					}
				} else {
					basicUtils.addChatMessage("Username does not exist!");
				}
			}
		} catch (Exception e) {
			// getSyntax posts the syntax line to chat itself, so any failed check or request ends
			// with that message.
			getSyntax();
		}
	}
	public static List<String> nameHistories = new ArrayList<String>();
	public void collectNameHistories() throws Exception {
		nameHistories = new ArrayList<String>();
		UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/"+ name); // Gets data using the current name
		getUUID();
		collectPreviousNames();
		UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/"+ name + "?at=0"); // Gets data using the current name + ?at=0
		getUUID();
		collectPreviousNames();
	}
	/**
	 * Stores the id and name from the last response line in UUID and currentName, which
	 * getPreviousNames reads, so this must run first. On failure, an empty response included, it
	 * tries the ?at=0 form; once that fails, the values from the previous call stay.
	 */
	public void getUUID() throws Exception {
		// Every exception is caught here, so callers never actually see the declared Exception.
		try {
			URL url = UUID_url;
			try {
				System.out.println("Trying method #1...");
				// Cleared so that an empty response body can be detected after the read loop.
				line = null;
				URLConnection conn = url.openConnection();
				BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

				String inputLine;
				// Each line overwrites the fields, so only the last JSON line of the response is
				// kept.
				while ((inputLine = in.readLine()) != null) {
					line = inputLine;
					json = new Gson().fromJson(line, Map.class);
					System.out.println(json.get("id"));
					UUID = (String) json.get("id");
					currentName = (String) json.get("name");
				}
				in.close();
				if (line == null) {
					throw new Exception("No profile holds the name now");
				}
				
				System.out.println("SUCCESS!");
			} catch (Exception e) {
				System.out.println("Error connecting to URL: " + "https://api.mojang.com/users/profiles/minecraft/"+ name + "?at=0");
				// A URL with a query is already the "?at=0" form, so the error is rethrown instead
				// of retried; this caps the recursion at one retry.
				if (url.getQuery() != null) {
					throw e;
				}
				System.out.println("Trying method #2...");
				// The retry reads UUID_url, so the field is replaced before the recursive call; it
				// keeps the "?at=0" URL afterwards.
				UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/"+ name + "?at=0");
				try {
					getUUID();
				} catch (Exception ee) {
					System.out.println("Method #1 and #2 failed!");
				}
			}
		} catch (Exception e) {
			System.out.println("Failed...");
		}
	}
	public void getPreviousNames() throws Exception {
		try {
			// The URL uses whatever UUID the last getUUID call stored.
			URL url = new URL("https://api.mojang.com/user/profiles/" + UUID + "/names");
			URLConnection conn = url.openConnection();
			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String inputLine;
			while ((inputLine = in.readLine()) != null) {
				line = inputLine;
				// Each response line is parsed as a JSON array of objects that each carry a
				// "name".
				JSONArray arr = new JSONArray(line);
				List<String> list = new ArrayList<String>();
				for (int i = 0; i < arr.length(); i++) {
					list.add(arr.getJSONObject(i).getString("name"));
				}
				// Entry 0 is the original name, so originalIndex is 0. The last entry is then replaced by
				// currentName, so [A, B, C] becomes "Original A §b||§e B §b||§e Current name".
				// With a single entry, the Current label overwrites the Original one.
				String originalName = arr.getJSONObject(0).getString("name");
				final int originalIndex = list.indexOf(originalName);
				list.remove(originalIndex);
				list.add(originalIndex, "§a(Original)§6" + originalName + "§f");
				final int currentIndex = list.size() - 1;
				list.remove(currentIndex);
				list.add(currentIndex, "§a(Current)§c" + currentName + "§f");
				// list.toString keeps its brackets, so [X, Y] becomes "[X §b||§e Y]".
				String nameList = list.toString();
				nameList = nameList.replaceAll(",", " §b||§e");
				basicUtils.addChatMessage("§b=========================================");
				basicUtils.addChatMessage(nameList);
			}
			in.close();
		}
		catch(Exception e) {
			System.out.println("Failed...");
		} 
	}
	/**
	 * Formats the list like getPreviousNames, but appends one entry per response line to nameHistories
	 * instead of printing it.
	 */
	public void collectPreviousNames() throws Exception {
		try {
			URL url = new URL("https://api.mojang.com/user/profiles/" + UUID + "/names");
			URLConnection conn = url.openConnection();
			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String inputLine;
			while ((inputLine = in.readLine()) != null) {
				line = inputLine;
				JSONArray arr = new JSONArray(line);
				List<String> list = new ArrayList<String>();
				for (int i = 0; i < arr.length(); i++) {
					list.add(arr.getJSONObject(i).getString("name"));
				}
				String originalName = arr.getJSONObject(0).getString("name");
				final int originalIndex = list.indexOf(originalName);
				list.remove(originalIndex);
				list.add(originalIndex, "§a(Original)§6" + originalName + "§f");
				final int currentIndex = list.size() - 1;
				list.remove(currentIndex);
				list.add(currentIndex, "§a(Current)§c" + currentName + "§f");
				String nameList = list.toString();
				nameList = nameList.replaceAll(",", " §b||§e");
				// Each response line adds one entry; a failed request adds none, which leaves
				// fewer entries than runCommand expects.
				nameHistories.add(nameList);
			}
			in.close();
		}
		catch(Exception e) {
			System.out.println("Failed...");
		} 
	}
	public void checkUsername() throws Exception {
	    // Cleared first so a failed request cannot leave flags set by an earlier name.
	    oldnameCheckWorked = false;
	    currentnameCheckWorked = false;
	    String checkLine1 = null;
	    // Only the last line of this response is kept, and it counts as valid if it contains
	    // "true".
	    URL usernameCheckURL1 = new URL("https://minecraft.net/haspaid.jsp?user=" + name);
	    URLConnection conn1 = usernameCheckURL1.openConnection();
	    BufferedReader in1 = new BufferedReader(
	    new InputStreamReader(conn1.getInputStream()));
	    
	    String inputLine1;
	    while ((inputLine1 = in1.readLine()) != null) {
	        checkLine1 = inputLine1;
	    }
	    in1.close();

	    String checkLine2 = null;
	    // Any line containing "name" sets oldnameCheckWorked.
	    URL usernameCheckURL2 = new URL("https://api.mojang.com/users/profiles/minecraft/" + name + "?at=0");
	    URLConnection conn2 = usernameCheckURL2.openConnection();
	    BufferedReader in2 = new BufferedReader(
	    new InputStreamReader(conn2.getInputStream()));
	    String inputLine2;
	    while ((inputLine2 = in2.readLine()) != null) {
	        checkLine2 = inputLine2;
	        if (checkLine2.contains("name")) {
	        	 oldnameCheckWorked = true;
	        }
	    }
	    in2.close();
	    
	    // A failed connection in any of the three checks throws out of checkUsername into
	    // runCommand's catch.
	    String checkLine3 = null;
	    URL usernameCheckURL3 = new URL("https://api.mojang.com/users/profiles/minecraft/" + name);
	    URLConnection conn3 = usernameCheckURL3.openConnection();
	    BufferedReader in3 = new BufferedReader(
	    new InputStreamReader(conn3.getInputStream()));
	    String inputLine3;
	    while ((inputLine3 = in3.readLine()) != null) {
	        checkLine3 = inputLine3;
	        if (checkLine3.contains("name")) {
	        	 currentnameCheckWorked = true;
	        }
	    }
	    in3.close();
	    
	    // An empty response leaves the check line null
	    if((checkLine1 == null || !checkLine1.contains("true")) && (checkLine2 == null || !checkLine2.contains("name"))) {
	    	isUsernameValid = false;
	    } else {
	    	isUsernameValid = true;
	    }
	}
	@Override
	public String getDescription() { // description of the command
		return null;
	}
	@Override
	public String getSyntax() {
		// Posts the syntax message itself and returns null, so callers that pass the return value
		// to addChatMessage pass null.
		basicUtils.addChatMessage("Command Syntax: .previous <player (Current Name)>");
		return null;
	}
	 
}
