/*
 * Lists the potion effects of a named player in the loaded world as chat lines. runCommand takes
 * the first argument as the name and hands it to effects, which scans the world's player list for
 * that name. Each active effect is turned into text, several potion keys in it are swapped for
 * readable names, and the lines are printed between coloured header and footer bars.
 */
package me.talsara.MTUtils.command.commands;

import java.util.Collection;
import java.util.List;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class CommandEffects extends Command
{

    public CommandEffects()
    {
        super("effects");
    }

    @Override
    public void runCommand(String s, String[] args)
    {
        try
        {
            // get the command args
            if (!args[0].isEmpty())
            {
                String player_name = args[0];
                // Any exception inside effects, for example when no world is loaded, also lands in
                // the catch below and shows the syntax.
                effects(player_name);
            }
        } catch (Exception e)
        {
            Wrapper.basicUtils.addChatMessage(this.getSyntax());
        }
    }


    public void effects(String name)
    {
        List list = Minecraft.getMinecraft().theWorld.playerEntities; //get player list
        for (int k = 0; k < list.size(); k++) //loop through player list size
        {
            EntityPlayer player = (EntityPlayer)list.get(k); //get player at index k from list
            // The match is exact and case-sensitive; if no player matches, nothing at all is
            // printed, and every matching entry in the list prints its own block.
            if (player.getName().equals(name)) //if this player's name equals command arg
            {
                if (!player.getActivePotionEffects().isEmpty()) //if player has effects
                {
                    Collection activeEffects = player.getActivePotionEffects(); //get player effects
                    Object[] effectObjects = activeEffects.toArray(); //get the effect objects in array
                    // §e and §b are Minecraft formatting codes that colour the chat text yellow
                    // and aqua.
                    Wrapper.basicUtils.addChatMessage("§e========================================="); //header
                    Wrapper.basicUtils.addChatMessage("§b" + player.getName() + "'s Effects:"); //name
                    for (final Object obj : effectObjects) //for effect obj in objects
                    {
                        String e = obj.toString(); //get string from obj
                        // Only the key part of the text is rewritten, so the rest of what toString
                        // returns stays as it is; an effect whose key is not among these ten is
                        // printed with its raw potion key.
                        e = e.replace("potion.moveSlowdown", "Slowness");
                        e = e.replace("potion.damageBoost", "Strength");
                        e = e.replace("potion.moveSpeed", "Swiftness");
                        e = e.replace("potion.weakness", "Weakness");
                        e = e.replace("potion.jump", "Jump Boost");
                        e = e.replace("potion.fireResistance", "Fire Resistance");
                        e = e.replace("potion.digSpeed", "Haste");
                        e = e.replace("potion.absorption", "Absorption");
                        e = e.replace("potion.regeneration", "Regeneration");
                        e = e.replace("potion.resistance", "Resistance");
                        Wrapper.basicUtils.addChatMessage(e); //send message for each object
                    }
                    Wrapper.basicUtils.addChatMessage("§e========================================="); //footer
                }
                else
                    Wrapper.basicUtils.addChatMessage("§eThis player has no potion effects."); //no effects
            }
        }
    }
    
    @Override
    public String getSyntax()
    {
        return "Syntax: .effects <player>";
    }

    @Override
    public String getDescription()
    {
        return "";
    }
}
