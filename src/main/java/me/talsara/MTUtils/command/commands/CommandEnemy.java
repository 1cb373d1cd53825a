/*
 * Manages the enemy list through chat: "add" and "del" change the list held by the MTUtils enemy
 * manager, and "list" prints the names stored line by line in Enemies.txt under the mod's save
 * directory. Adding a name also removes it from the friend manager, so a name is not left in both
 * lists. MTUtils.onEnd is called after each change and before the file is read for listing.
 */
package me.talsara.MTUtils.command.commands;

import java.io.File;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.managers.EnemyManager;
import me.talsara.MTUtils.utils.FileUtils;
import me.talsara.MTUtils.utils.Wrapper;

import net.minecraft.entity.player.EntityPlayerMP;

public class CommandEnemy extends Command
{

    /**
     * Read only by the list branch; each line of the file is shown as one name.
     */
    private final File saveFile = new File(MTUtils.getSaveDir(), "Enemies.txt");
    public static EnemyManager enemyManager = new EnemyManager();
    public static String alias;
    public static EntityPlayerMP entityPlayer;

    public CommandEnemy()
    {
        super("enemy");
    }

    @Override
    public void runCommand(String command, String[] args)
    {
        try
        {
            if (args[0].equalsIgnoreCase("add"))
            {
                String name = args[1];
                // Adding a name that is already present does nothing and prints no message.
                if (!MTUtils.getEnemyManager().contains(name))
                {
                    MTUtils.getEnemyManager().add(name);
                    // Keeps the friend and enemy lists apart for this name.
                    MTUtils.getFriendManager().remove(name);
                    Wrapper.basicUtils.addChatMessage("Added enemy: §a" + name + "§f" + " to the Enemy List.");
                    System.out.println("Added enemy: " + alias + "(" + name + ")" + " to the Enemy List.");
                    MTUtils.onEnd();
                }
            }
            // The subcommand checks are separate ifs, so a first word that is not add, del or list
            // matches none and the command ends with no output.
            if (args[0].equalsIgnoreCase("del"))
            {
                String name = args[1];
                if (MTUtils.getEnemyManager().contains(name))
                {
                    MTUtils.getEnemyManager().remove(name);
                    Wrapper.basicUtils.addChatMessage("removed " + name + " from the Enemy list.");

                    System.out.println("removed " + name + " from the Enemy list.");
                    MTUtils.onEnd();
                } else
                {
                    Wrapper.basicUtils.addChatMessage("the enemy, " + name + " is not in yo Enemy list.");

                    System.out.println("the enemy, " + name + " is not in yo Enemy list.");
                }
            }

            if (args[0].equalsIgnoreCase("list"))
            {
                // Runs onEnd before reading Enemies.txt, the same call made after a successful add
                // or del.
                MTUtils.onEnd();
                Wrapper.basicUtils.addChatMessage("========= §4E§cn§4e§cm§4y §cL§4i§cs§4t§f =========");

                try
                {
                    // Each line of the file becomes one gold (§6) chat entry.
                    for (int i = 0; i < FileUtils.readFile(this.saveFile).size(); ++i)
                    {
                        String username = FileUtils.readFile(this.saveFile).get(i);
                        if (FileUtils.readFile(this.saveFile).get(i).contains(username))
                        {
                            Wrapper.basicUtils.addChatMessage("§6" + username);
                        } else
                        {
                            Wrapper.basicUtils.addChatMessage("§6" + username);
                        }
                    }

                    Wrapper.basicUtils.addChatMessage("=============================");
                } catch (Exception e)
                {
                    Wrapper.basicUtils.addChatMessage("============================");
                }
            }
        } catch (Exception e)
        {
            Wrapper.basicUtils.addChatMessage("Invaild Command, " + this.getSyntax());
            System.out.println("Invalid Command, " + this.getSyntax());
        }

    }

    @Override
    public String getDescription()
    {
        return "Add player to the Enemy List";
    }

    @Override
    public String getSyntax()
    {
        return "enemy add/del <enemy>";
    }
}
