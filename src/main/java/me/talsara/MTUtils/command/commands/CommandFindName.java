/*
 * Answers ".name" requests by querying Mojang's web API. A "UUID" or "oldUUID" subcommand prints a
 * profile's id, and "previous" prints a labelled name history. runCommand first runs
 * checkUsername, which sets the validity and lookup flags, then sets the static UUID_url and calls
 * getUUID, which stores UUID and currentName. getPreviousNames or collectPreviousNames then fetch
 * the history for that UUID. All lookup results live in static fields, so each step reads what the
 * previous one left, and the calls must stay in this order.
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

public class CommandFindName extends Command implements Wrapper {
    /**
     * Static like the fields below, so values persist between commands and every instance shares
     * them. UUID and currentName are set by getUUID from the profile response and read by the
     * output and history methods.
     */
    private static String UUID;
    private static String names;
    private static String currentName;
    /**
     * Holds the last response line read by getUUID or the history methods; getUUID resets it to
     * null to detect an empty response.
     */
    private static String line;
    /**
     * Set from args[1] before checkUsername, which reads it rather than taking a parameter.
     */
    private static String name;

    /**
     * The profile lookup that getUUID fetches; callers set it first, and getUUID may replace it
     * with the at=0 form when the first request fails.
     */
    private static URL UUID_url;
    /**
     * Raw Map of the last profile line parsed by Gson; id and name are read from it and cast to
     * String.
     */
    private Map json;
    /**
     * Set by checkUsername and gates every subcommand; the two flags below record whether the
     * plain and at=0 lookups each returned a line containing "name". All three are recomputed on
     * each check.
     */
    private boolean isUsernameValid;
    private boolean currentnameCheckWorked;
    private boolean oldnameCheckWorked;

    public CommandFindName() {
        super("name");
    }

    @Override
    public void runCommand(final String s, final String[] args) {
        // A missing args[1], a failed request in checkUsername or a thrown URL error all land in
        // the catch below.
        try {
            // An empty args array throws here instead and also reaches the catch.
            if (args[0].isEmpty()) {
                this.getSyntax();
            }
            else if (args[0].equalsIgnoreCase("UUID")) {
                // name must be set before checkUsername, since the check builds its URLs from the
                // static field.
                name = args[1];
                checkUsername();
                if (this.isUsernameValid) {
                // The plain lookup, without a query; if it fails, getUUID retries with at=0, so
                // the printed id may come from that form.
                UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/" + name);
                getUUID();
                // currentName comes from the response's name field, not from what was typed.
                basicUtils.addChatMessage("§a" + currentName + ": §e" + UUID);
                }
                else {
                    basicUtils.addChatMessage("Username does not exist!");
                }
            }
            else if (args[0].equalsIgnoreCase("oldUUID")) {
                name = args[1];
                checkUsername();
                if (this.isUsernameValid) {
                // getUUID does not retry this form, because its URL already has a query.
                UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/" + name + "?at=0");
                getUUID();
                basicUtils.addChatMessage("§a" + currentName + ": §e" + UUID);
                }
                else {
                    basicUtils.addChatMessage("Username does not exist!");
                }
            }
            else if (args[0].equalsIgnoreCase("previous")) {
                name = args[1];
                checkUsername();
                if (this.isUsernameValid) {
                    // Fills nameHistories with two rendered histories: [0] from the plain lookup and
                    // [1] from the at=0 lookup. If either lookup added nothing, get(1) throws and
                    // the catch shows the usage line.
                    this.collectNameHistories();
                    // Equal histories mean both lookups rendered the same text, so it is printed
                    // once from the plain lookup.
                    final boolean match = CommandFindName.nameHistories.get(0).equals(CommandFindName.nameHistories.get(1));
                    if (match) {
                        CommandFindName.UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/" + CommandFindName.name);
                        this.getUUID();
                        this.getPreviousNames();
                    }
                    else {
                        // Otherwise each lookup that returned a profile in checkUsername is
                        // printed, so two histories can appear; if neither flag is set nothing is
                        // printed.
                        if (this.currentnameCheckWorked) {
                            CommandFindName.UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/" + CommandFindName.name);
                            this.getUUID();
                            this.getPreviousNames();
                        }
                        if (this.oldnameCheckWorked) {
                            CommandFindName.UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/" + CommandFindName.name + "?at=0");
                            this.getUUID();
                            this.getPreviousNames();
                        }
                    }
                }
                else {
                    basicUtils.addChatMessage("Username does not exist!");
                }
            }
        }
        catch (Exception e) {
            // getSyntax writes the usage line to chat itself; its return value is ignored here.
            this.getSyntax();
        }
    }

    /**
     * Cleared by collectNameHistories before each comparison. collectPreviousNames appends one
     * entry per response line.
     */
    public static List<String> nameHistories;

    /**
     * The order of the two lookups fixes which index holds which result in nameHistories.
     */
    public void collectNameHistories() throws Exception {
        // A fresh list each time drops entries from an earlier command.
        CommandFindName.nameHistories = new ArrayList<String>();
        CommandFindName.UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/" + name);
        this.getUUID();
        this.collectPreviousNames();
        CommandFindName.UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/" + CommandFindName.name + "?at=0");
        this.getUUID();
        this.collectPreviousNames();
    }

    /**
     * Fetches UUID_url and stores id and name from each response line, so with several lines the
     * last one wins. On failure, an empty response included, it switches UUID_url to the at=0 form
     * and calls itself again; once the at=0 form fails, the values from the previous call stay.
     */
    public void getUUID() throws Exception {
        try {
            System.out.println("Trying method #1...");
            try {
                // Reset so the check below can tell an empty response from a line left over from a
                // previous call.
                CommandFindName.line = null;
                final URLConnection conn = CommandFindName.UUID_url.openConnection();
                final BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    CommandFindName.line = inputLine;
                    // Each line is parsed as one JSON object; a line that is not an object throws
                    // into the catch below, as an HTTP error status does when getInputStream is
                    // called.
                    this.json = new Gson().fromJson(CommandFindName.line, Map.class);
                    System.out.println(this.json.get("id"));
                    CommandFindName.UUID = (String)this.json.get("id");
                    CommandFindName.currentName = (String)this.json.get("name");
                }
                in.close();
                if (CommandFindName.line == null) {
                    throw new Exception("No profile holds the name now");
                }
                System.out.println("SUCCESS!");
            }
            catch (Exception e) {
                System.out.println("Error connecting to URL: https://api.mojang.com/users/profiles/minecraft/" + CommandFindName.name + "?at=0");
                // Any query on UUID_url marks the at=0 form, so the retry happens at most once;
                // the rethrow goes to the outer catch, which prints and returns normally.
                if (CommandFindName.UUID_url.getQuery() != null) {
                    throw e;
                }
                System.out.println("Trying method #2...");
                // Replacing the shared URL means the recursive call fetches the at=0 form for the
                // same name.
                CommandFindName.UUID_url = new URL("https://api.mojang.com/users/profiles/minecraft/" + CommandFindName.name + "?at=0");
                try {
                    this.getUUID();
                }
                catch (Exception ee) {
                    System.out.println("Method #1 and #2 failed!");
                }
            }
        }
        catch (Exception e) {
            System.out.println("Failed...");
        }
    }

    public void getPreviousNames() throws Exception {
        try {
            // Uses the UUID left by the last getUUID; if that lookup failed, the value from an
            // earlier lookup, or null, goes into the URL.
            final URL url = new URL("https://api.mojang.com/user/profiles/" + CommandFindName.UUID + "/names");
            final URLConnection conn = url.openConnection();
            final BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                CommandFindName.line = inputLine;
                // Each response line is parsed as a JSON array of objects with a name field; an
                // empty array makes getJSONObject(0) throw, ending in the catch with nothing
                // printed.
                final JSONArray arr = new JSONArray(CommandFindName.line);
                final List<String> list = new ArrayList<String>();
                for (int i = 0; i < arr.length(); ++i) {
                    list.add(arr.getJSONObject(i).getString("name"));
                }
                final String originalName = arr.getJSONObject(0).getString("name");
                // indexOf finds the first match, which is index 0 here since entry 0 holds that
                // name.
                final int originalIndex = list.indexOf(originalName);
                list.remove(originalIndex);
                list.add(originalIndex, "§a(Original)§6" + originalName + "§f");
                // The last slot shows currentName from getUUID, not the API's last entry. With a
                // one-entry history, originalIndex and currentIndex are both 0, so the Current label
                // replaces the Original one. Example: [a, b, c] becomes [Original a, b, Current
                // <currentName>].
                final int currentIndex = list.size() - 1;
                list.remove(currentIndex);
                list.add(currentIndex, "§a(Current)§c" + CommandFindName.currentName + "§f");
                // For a list [x, y], toString gives "[x, y]" and the comma replacement turns it
                // into "[x §b||§e y]", with the brackets kept.
                String nameList = list.toString();
                nameList = nameList.replaceAll(",", " §b||§e");
                basicUtils.addChatMessage("§b=========================================");
                basicUtils.addChatMessage(nameList);
                basicUtils.addChatMessage("§b=========================================");
            }
            in.close();
        }
        catch (Exception e) {
            // A failure here only logs, so the command ends without the usage message.
            System.out.println("Failed...");
        }
    }

    /**
     * Same parsing and labelling as getPreviousNames, but the result is appended to nameHistories
     * instead of printed, so collectNameHistories can compare the two lookups.
     */
    public void collectPreviousNames() throws Exception {
        try {
            final URL url = new URL("https://api.mojang.com/user/profiles/" + CommandFindName.UUID + "/names");
            final URLConnection conn = url.openConnection();
            final BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                CommandFindName.line = inputLine;
                final JSONArray arr = new JSONArray(CommandFindName.line);
                final List<String> list = new ArrayList<String>();
                for (int i = 0; i < arr.length(); ++i) {
                    list.add(arr.getJSONObject(i).getString("name"));
                }
                final String originalName = arr.getJSONObject(0).getString("name");
                final int originalIndex = list.indexOf(originalName);
                list.remove(originalIndex);
                list.add(originalIndex, "§a(Original)§6" + originalName + "§f");
                // As in getPreviousNames, the last slot holds currentName, so the two histories
                // compare equal only when both the name list and currentName match.
                final int currentIndex = list.size() - 1;
                list.remove(currentIndex);
                list.add(currentIndex, "§a(Current)§c" + CommandFindName.currentName + "§f");
                String nameList = list.toString();
                nameList = nameList.replaceAll(",", " §b||§e");
                // One entry per response line, so a single-line reply adds one string per lookup.
                CommandFindName.nameHistories.add(nameList);
            }
            in.close();
        }
        catch (Exception e) {
            System.out.println("Failed...");
        }
    }

    public void checkUsername() throws Exception {
        // Cleared first so flags from an earlier name do not carry over.
        this.oldnameCheckWorked = false;
        this.currentnameCheckWorked = false;
        String checkLine1 = null;
        // Only the last line of the haspaid reply is kept for the "true" test below.
        final URL usernameCheckURL1 = new URL("https://minecraft.net/haspaid.jsp?user=" + CommandFindName.name);
        final URLConnection conn1 = usernameCheckURL1.openConnection();
        // A failed request here, or in the two below, throws out of checkUsername, and runCommand
        // then shows the usage.
        final BufferedReader in1 = new BufferedReader(new InputStreamReader(conn1.getInputStream()));
        String inputLine1;
        while ((inputLine1 = in1.readLine()) != null) {
            checkLine1 = inputLine1;
        }
        in1.close();
        String checkLine2 = null;
        final URL usernameCheckURL2 = new URL("https://api.mojang.com/users/profiles/minecraft/" + CommandFindName.name + "?at=0");
        final URLConnection conn2 = usernameCheckURL2.openConnection();
        final BufferedReader in2 = new BufferedReader(new InputStreamReader(conn2.getInputStream()));
        String inputLine2;
        while ((inputLine2 = in2.readLine()) != null) {
            checkLine2 = inputLine2;
            // Any line containing "name" sets the flag; the test is a substring match, not a JSON
            // parse.
            if (checkLine2.contains("name")) {
                this.oldnameCheckWorked = true;
            }
        }
        in2.close();
        String checkLine3 = null;
        final URL usernameCheckURL3 = new URL("https://api.mojang.com/users/profiles/minecraft/" + CommandFindName.name);
        final URLConnection conn3 = usernameCheckURL3.openConnection();
        final BufferedReader in3 = new BufferedReader(new InputStreamReader(conn3.getInputStream()));
        String inputLine3;
        while ((inputLine3 = in3.readLine()) != null) {
            checkLine3 = inputLine3;
            if (checkLine3.contains("name")) {
                this.currentnameCheckWorked = true;
            }
        }
        in3.close();
        // The name counts as valid if haspaid answered "true" or the at=0 lookup returned a
        // profile. The plain lookup only sets currentnameCheckWorked. An empty response leaves its
        // line null, which counts as no.
        if ((checkLine1 != null && checkLine1.contains("true")) || (checkLine2 != null && checkLine2.contains("name"))) {
            this.isUsernameValid = true;
        }
        else {
            this.isUsernameValid = false;
        }
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getSyntax() {
        // Prints the usage to chat as a side effect and returns null, so callers get the text only
        // through chat.
        basicUtils.addChatMessage("Failed Command! .name <previous/uuid> <name>");
        return null;
    }

    static {
        // Gives nameHistories a value before the first call to collectNameHistories.
        CommandFindName.nameHistories = new ArrayList<String>();
    }
}
