package me.talsara.MTUtils.command.commands;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandUUID extends Command implements Wrapper {

	// Declare the string variables used to interface with the UUID api
	private static String UUID;
	private static String currentName;
	private static String line;
	private static String name;

	// Declare the url where we will find the UUID
	private static URL UUID_url;

	// This is where data is stored, before being retrieved for the UUID
	private Map json;

	// These should only be "true" if the username has been verified by
	// mojang's api.
	private boolean isUsernameValid;
	private boolean currentnameCheckWorked;
	private boolean oldnameCheckWorked;

	public CommandUUID() {
		super("uuid");
	}

	@Override
	public void runCommand(String s, String[] args) {
		// Catch the error if the client fails to retrieve the UUID
		try {
			// Is there any arguments?
			if (args[0].isEmpty()) {
				// Display usage
				basicUtils.addChatMessage(getSyntax());
			} else {

				// Retrieve the username from the command arguments
				name = args[0];
				
				checkUsername(); // Does the username exist?
			if (isUsernameValid) { // If it does
				// Declare and set the string to the URL that we will use to
				// get the UUID from the api
				UUID_url = new URL(
						"https://api.mojang.com/users/profiles/minecraft/" + name);
				
				getUUID(); // Call this custom method which is also below
				
				// Send the Username and UUID of entered Name
				basicUtils.addChatMessage("§a"+currentName+": §e" + UUID);
			} else { // Username was not contained by the api
				basicUtils.addChatMessage(
						"Username does not exist!");
			}
			}
		

			// If the url is not correct (error)
		} catch (Exception e) {
			// Display Usage info
			getSyntax();
		}
	}

	public void getUUID() throws Exception {
		// Try to retrieve the url, else output "Failed..."
		try {

			// Create connection object linked to the url
			line = null;
			URLConnection conn = UUID_url.openConnection();
			// Use buffered reader to grab/read the data from the web response
			BufferedReader in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));
			// Set a variable used to display whats getting parsed from the
			// web response.
			String inputLine;
			// Get the data from the web response
			while ((inputLine = in.readLine()) != null) {
				// Store the line of data, to be retrieved below
				line = inputLine;
				// Retrieve and store data from the web response (which is in
				// a map)
				json = new Gson().fromJson(line, Map.class);
				System.out.println(json.get("id"));
				// Retrieve uuid from response and make it a string
				UUID = (String) json.get("id");
				currentName = (String) json.get("name");
			}
			in.close();
			// An empty response holds no UUID for the name
			if (line == null) {
				throw new Exception("No profile holds the name now");
			}
			// If it does not, the caller shows the usage
		} catch (Exception e) {
			System.out.println("Failed...");
			throw e;
		}

	}
	
	/*
	 * Checks if the specified username has been taken
	 */
	public void checkUsername() throws Exception {
		
		// Default values just in case they error.
		oldnameCheckWorked = false;
		currentnameCheckWorked = false;
		
		// Check the haspaid page
		String checkLine1 = null;

		URL usernameCheckURL1 = new URL("https://minecraft.net/haspaid.jsp?user=" + name);
		URLConnection conn1 = usernameCheckURL1.openConnection();
		BufferedReader in1 = new BufferedReader(
				new InputStreamReader(conn1.getInputStream()));
		String inputLine1;
		while ((inputLine1 = in1.readLine()) != null) {
			checkLine1 = inputLine1;
		}
		in1.close();
		
		// Check the name as it was at timestamp 0.
		String checkLine2 = null;

		URL usernameCheckURL2 = new URL("https://api.mojang.com/users/profiles/minecraft/" + name + "?at=0");
		URLConnection conn2 = usernameCheckURL2.openConnection();
		BufferedReader in2 = new BufferedReader(
				new InputStreamReader(conn2.getInputStream()));
		String inputLine2;
		while ((inputLine2 = in2.readLine()) != null) {
			checkLine2 = inputLine2;
			oldnameCheckWorked = checkLine2.contains("name");
		}
		in2.close();
		
		// Check the current name
		String checkLine3 = null;

		URL usernameCheckURL3 = new URL("https://api.mojang.com/users/profiles/minecraft/" + name);
		URLConnection conn3 = usernameCheckURL3.openConnection();
		BufferedReader in3 = new BufferedReader(
				new InputStreamReader(conn3.getInputStream()));
		String inputLine3;
		while ((inputLine3 = in3.readLine()) != null) {
			checkLine3 = inputLine3;
			currentnameCheckWorked = checkLine3.contains("name");
		}
		in3.close();
		
		// Determine if the username is valid based on the haspaid page or the timestamp 0 lookup
		isUsernameValid = (checkLine1 != null && checkLine1.contains("true")) || (checkLine2 != null && checkLine2.contains("name"));
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getSyntax() {
		basicUtils.addChatMessage(
				"Command Syntax: .uuid <player (Current Name)>");
		return null;
	}
}
