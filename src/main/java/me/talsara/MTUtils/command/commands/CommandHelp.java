/*
 * Prints help pages for the client's commands to chat, chosen by the first argument. An empty
 * first argument shows the highlighter commands, "1" to "3" show pages one to three, and any other
 * text prints nothing. A missing argument throws, and the catch prints the syntax string instead
 * of a page.
 */
package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandHelp extends Command implements Wrapper {
    public CommandHelp() {
        super("help");
    }

    @Override
    public void runCommand(final String s, final String[] args) {
        try {
            // An empty string, not a missing argument, reaches this branch; its lines match page 1
            // apart from the header.
            if (args[0].isEmpty()) {
                basicUtils.addChatMessage("§b============= §6Help 1/2 §b=============");
                basicUtils.addChatMessage("§e Highlighter Commands:");
                basicUtils.addChatMessage("§e .hl - Command Prefix");
                basicUtils.addChatMessage("§e .hl add <word> - Adds word to Highlighter list");
                basicUtils.addChatMessage("§e .hl del <word> - Deletes word from Highlighter list");
                basicUtils.addChatMessage("§e .hl color <color> - Sets the Highlighter color");
                basicUtils.addChatMessage("§e .hl style <style> - Sets the Highlighter format style");
                basicUtils.addChatMessage("§e .hl box <on/off> - Enables/disables chatline highlighting box");
                basicUtils.addChatMessage("§e .hl colorlist - Displays Highlighter color list");
                basicUtils.addChatMessage("§e .hl stylelist - Displays Highlighter style list");
                basicUtils.addChatMessage("§e .hl list - Displays Highlighter word list");
            }
            else {
                // The three checks are separate ifs, but each compares args[0] to a different
                // number, so at most one page prints per call.
                if (args[0].equalsIgnoreCase("1")) {
                    basicUtils.addChatMessage("§b============= §6Help 1/3 §b=============");
                    basicUtils.addChatMessage("§e Highlighter Commands:");
                    basicUtils.addChatMessage("§e .hl - Command Prefix");
                    basicUtils.addChatMessage("§e .hl add <word> - Adds word to Highlighter list");
                    basicUtils.addChatMessage("§e .hl del <word> - Deletes word from Highlighter list");
                    basicUtils.addChatMessage("§e .hl color <color> - Sets the Highlighter color");
                    basicUtils.addChatMessage("§e .hl style <style> - Sets the Highlighter format style");
                    basicUtils.addChatMessage("§e .hl box <on/off> - Enables/disables chatline highlighting box");
                    basicUtils.addChatMessage("§e .hl colorlist - Displays Highlighter color list");
                    basicUtils.addChatMessage("§e .hl stylelist - Displays Highlighter style list");
                    basicUtils.addChatMessage("§e .hl list - Displays Highlighter word list");
                }
                if (args[0].equalsIgnoreCase("2")) {
                    basicUtils.addChatMessage("§b============= §6Help 2/3 §b=============");
                    basicUtils.addChatMessage("§e Other Commands:");
                    basicUtils.addChatMessage("§e .previous <player> - Displays list of previous usernames");
                    basicUtils.addChatMessage("§e .uuid <player> - Displays UUID of the player");
                    basicUtils.addChatMessage("§e .getip - Displays current server IP");
                    basicUtils.addChatMessage("§e .time <DAWN/DAY/NOON/DUSK/NIGHT> - Sets time to specified time");
                    basicUtils.addChatMessage("§e .chatlines <on/off> - Enables/disables lines between chatlines");
                    basicUtils.addChatMessage("§e .bind <module> <key> - Binds specified module to specified key");
                    basicUtils.addChatMessage("§e .help <#> - Display help page #");
                }
                if (args[0].equalsIgnoreCase("3")) {
                    basicUtils.addChatMessage("§b============= §6Help 3/3 §b=============");
                    basicUtils.addChatMessage("§e Other Commands:");
                    basicUtils.addChatMessage("§e .report <player> <reason> <server> <details> - §eGenerates a player report and saves to clipboard");
                    basicUtils.addChatMessage("§e .autokit <kitname> <seconds> - Sets AutoKit's kitname §eand time.");
                    basicUtils.addChatMessage("§e .prefix set <prefix> - Sets your custom prefix.");
                    basicUtils.addChatMessage("§e .prefix reset - Resets your custom prefix.");
                    basicUtils.addChatMessage("§e .effects <player> - Displays the players potion §eeffects.");
                    basicUtils.addChatMessage("§e BINDS:");
                    basicUtils.addChatMessage("§e RIGHT SHIFT - GUI");
                    basicUtils.addChatMessage("§e H - Highligher");
                }
            }
        }
        catch (Exception e) {
            // Reached when args is empty; getSyntax returns its text here, and that text is
            // printed directly.
            basicUtils.addChatMessage(this.getSyntax());
        }
    }
    
    @Override
    public String getDescription() {
        return "Client help";
    }
    
    /**
     * In this class it is called only by the catch above.
     */
    @Override
    public String getSyntax() {
        return "Command Syntax: .help <#>";
    }
}
