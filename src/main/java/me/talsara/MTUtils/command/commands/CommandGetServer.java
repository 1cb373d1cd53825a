/*
 * Prints the current server address, or SINGLEPLAYER, when ".getip" is given no arguments; any
 * argument gives a failure message.
 */
package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

import net.minecraft.client.Minecraft;

public class CommandGetServer extends Command implements Wrapper {
    public CommandGetServer() {
        super("getip");
    }

    @Override
    public void runCommand(final String s, final String[] args) {
        try {
            // With no arguments, indexing args throws, and the catch below is what prints the
            // address.
            if (args[0] != null) {
                basicUtils.addChatMessage("Failed Command!");
            }
        }
        catch (Exception e) {
            // Singleplayer is checked first, so the server data is read only otherwise.
            if (Minecraft.getMinecraft().isSingleplayer()) {
                basicUtils.addChatMessage("Server IP: SINGLEPLAYER");
            }
            else {
                basicUtils.addChatMessage("Server IP: " + Minecraft.getMinecraft().getCurrentServerData().serverIP.toString());
            }
        }
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getSyntax() {
        return null;
    }
}
