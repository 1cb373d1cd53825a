/*
 * Handles ".friend" subcommands. "add" registers a name with the friend manager and drops it from
 * the enemy manager, "del" removes it, and "list" prints each line of Friends.txt in the save
 * directory. Changes go through MTUtils' managers, and MTUtils.onEnd runs after each change and
 * before the list is read. Missing arguments throw and end in an "Invaild Command" message with
 * the syntax.
 */
package me.talsara.MTUtils.command.commands;

import java.io.File;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.managers.FriendManager;
import me.talsara.MTUtils.utils.FileUtils;
import me.talsara.MTUtils.utils.Wrapper;

import net.minecraft.entity.player.EntityPlayerMP;

public class CommandFriend extends Command {
    /**
     * Only list reads this file; add and del change the manager, not the file directly.
     */
    private final File saveFile;
    public static FriendManager friendManager;
    public static String alias;
    public static EntityPlayerMP entityPlayer;
    
    public CommandFriend() {
        super("friend");
        this.saveFile = new File(MTUtils.getSaveDir(), "Friends.txt");
    }
    
    @Override
    public void runCommand(final String s, final String[] args) {
        try {
            // Separate ifs rather than else-if, but args[0] can match at most one of them; an
            // unknown word does nothing.
            if (args[0].equalsIgnoreCase("add")) {
                final String name = args[1];
                // A name already on the list is not added again and gets no message.
                if (!MTUtils.getFriendManager().contains(name)) {
                    MTUtils.getFriendManager().add(name);
                    // Adding a friend removes the same name from the enemy manager.
                    MTUtils.getEnemyManager().remove(name);
                    Wrapper.basicUtils.addChatMessage("Added friend: §a" + name + "§f" + " to the friend List.");
                    System.out.println("Added friend: " + CommandFriend.alias + "(" + name + ")" + " to the friend List.");
                    MTUtils.onEnd();
                }
            }
            if (args[0].equalsIgnoreCase("del")) {
                final String name = args[1];
                // Removing a name that is absent only reports it, and onEnd is not called.
                if (MTUtils.getFriendManager().contains(name)) {
                    MTUtils.getFriendManager().remove(name);
                    Wrapper.basicUtils.addChatMessage("removed " + name + " from the friend list.");
                    System.out.println("removed " + name + " from the friend list.");
                    MTUtils.onEnd();
                }
                else {
                    Wrapper.basicUtils.addChatMessage("the friend, " + name + " is not in yo friend list.");
                    System.out.println("the friend, " + name + " is not in yo friend list.");
                }
            }
            if (args[0].equalsIgnoreCase("list")) {
                MTUtils.onEnd();
                Wrapper.basicUtils.addChatMessage("========= §bF§dr§bi§de§bn§dd §bL§di§bs§dt§f =========");
                try {
                    // readFile is called again for the size check and for each entry, so every
                    // pass re-reads the file.
                    for (int i = 0; i < FileUtils.readFile(this.saveFile).size(); ++i) {
                        final String username = FileUtils.readFile(this.saveFile).get(i);
                        if (FileUtils.readFile(this.saveFile).get(i).contains(username)) {
                            Wrapper.basicUtils.addChatMessage("§6" + username);
                        }
                        else {
                            Wrapper.basicUtils.addChatMessage("§6" + username);
                        }
                    }
                    Wrapper.basicUtils.addChatMessage("===============================");
                }
                catch (Exception ex) {
                    Wrapper.basicUtils.addChatMessage("===============================");
                }
            }
        }
        catch (Exception e) {
            // getSyntax here returns its text, so it is placed inside the message.
            Wrapper.basicUtils.addChatMessage("Invaild Command, " + this.getSyntax());
            System.out.println("Invalid Command, " + this.getSyntax());
        }
    }
    
    @Override
    public String getDescription() {
        return "Add player to the friend List";
    }
    
    @Override
    public String getSyntax() {
        return "friend add/del <friend>";
    }
    
    static {
        CommandFriend.friendManager = new FriendManager();
    }
}
