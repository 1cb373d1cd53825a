/*
 * Sets the render colours for three player groups from chat arguments. The first argument picks
 * the player, friend or enemy group, the next four give red, green, blue and alpha, and the fifth
 * gives a thickness. Each colour value is written into the matching static fields of PlayerESP,
 * PlayerTracers and Nametags, so all three modules get the same colour for a group, while the
 * thickness goes to PlayerTracers alone. A missing argument or an unparsable number ends in the
 * syntax message being shown in chat.
 */
package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.module.modules.Nametags;
import me.talsara.MTUtils.module.modules.PlayerESP;
import me.talsara.MTUtils.module.modules.PlayerTracers;
import me.talsara.MTUtils.utils.Wrapper;

/**
 * Registered under the name "etn"; it keeps no state of its own and only writes static fields of
 * other modules.
 */
public class CommandETN extends Command
{

    public CommandETN()
    {
        super("etn");
    }

    @Override
    public void runCommand(String command, String[] args)
    {
        // an argument containing "~" keeps the current value
        try
        {
            // A call with no arguments throws ArrayIndexOutOfBoundsException here, which the catch
            // below turns into the syntax message; an empty first argument skips every branch
            // silently.
            if (!args[0].isEmpty())
            {
                // All five value arguments must be present: with fewer, reading args[5] throws
                // before any assignment runs, so no field changes. Arguments past the sixth are
                // ignored, and the group name is matched case-insensitively, so "Player" and
                // "PLAYER" both work.
                if (args[0].equalsIgnoreCase("player") && !args[1].isEmpty() && !args[2].isEmpty() && !args[3].isEmpty() && !args[4].isEmpty() && !args[5].isEmpty())
                {


                    // Appending "F" makes the text a float literal that Float.valueOf accepts,
                    // e.g. "0.5" becomes "0.5F" and yields 0.5f, while input already ending in F,
                    // such as "0.5F", becomes "0.5FF" and throws NumberFormatException.
                    // Assignments run in order, so a bad value in args[3] leaves the PlayerESP red
                    // and green fields already updated when the exception jumps to the catch.
                    PlayerESP.redP = args[1].contains("~") ? PlayerESP.redP : Float.valueOf((args[1]) + "F").floatValue();
                    PlayerESP.greenP = args[2].contains("~") ? PlayerESP.greenP : Float.valueOf((args[2]) + "F").floatValue();
                    PlayerESP.blueP = args[3].contains("~") ? PlayerESP.blueP : Float.valueOf((args[3]) + "F").floatValue();
                    PlayerESP.alphaP = args[4].contains("~") ? PlayerESP.alphaP : Float.valueOf((args[4]) + "F").floatValue();
                    PlayerTracers.redP = args[1].contains("~") ? PlayerTracers.redP : Float.valueOf((args[1]) + "F").floatValue();
                    PlayerTracers.greenP = args[2].contains("~") ? PlayerTracers.greenP : Float.valueOf((args[2]) + "F").floatValue();
                    PlayerTracers.blueP = args[3].contains("~") ? PlayerTracers.blueP : Float.valueOf((args[3]) + "F").floatValue();
                    PlayerTracers.alphaP = args[4].contains("~") ? PlayerTracers.alphaP : Float.valueOf((args[4]) + "F").floatValue();
                    // Only PlayerTracers takes the thickness; the ESP and nametag fields get the
                    // four colour values alone.
                    PlayerTracers.thickP = args[5].contains("~") ? PlayerTracers.thickP : Float.valueOf((args[5]) + "F").floatValue();
                    Nametags.redP = args[1].contains("~") ? Nametags.redP : Float.valueOf((args[1]) + "F").floatValue();
                    Nametags.greenP = args[2].contains("~") ? Nametags.greenP : Float.valueOf((args[2]) + "F").floatValue();
                    Nametags.blueP = args[3].contains("~") ? Nametags.blueP : Float.valueOf((args[3]) + "F").floatValue();
                    Nametags.alphaP = args[4].contains("~") ? Nametags.alphaP : Float.valueOf((args[4]) + "F").floatValue();
                }
                // Same parsing as the player branch but into the fields ending in F; the three
                // group checks are separate ifs, yet only one can match a given first argument.
                if (args[0].equalsIgnoreCase("friend") && !args[1].isEmpty() && !args[2].isEmpty() && !args[3].isEmpty() && !args[4].isEmpty() && !args[5].isEmpty())
                {


                    PlayerESP.redF = args[1].contains("~") ? PlayerESP.redF : Float.valueOf((args[1]) + "F").floatValue();
                    PlayerESP.greenF = args[2].contains("~") ? PlayerESP.greenF : Float.valueOf((args[2]) + "F").floatValue();
                    PlayerESP.blueF = args[3].contains("~") ? PlayerESP.blueF : Float.valueOf((args[3]) + "F").floatValue();
                    PlayerESP.alphaF = args[4].contains("~") ? PlayerESP.alphaF : Float.valueOf((args[4]) + "F").floatValue();
                    PlayerTracers.redF = args[1].contains("~") ? PlayerTracers.redF : Float.valueOf((args[1]) + "F").floatValue();
                    PlayerTracers.greenF = args[2].contains("~") ? PlayerTracers.greenF : Float.valueOf((args[2]) + "F").floatValue();
                    PlayerTracers.blueF = args[3].contains("~") ? PlayerTracers.blueF : Float.valueOf((args[3]) + "F").floatValue();
                    PlayerTracers.alphaF = args[4].contains("~") ? PlayerTracers.alphaF : Float.valueOf((args[4]) + "F").floatValue();
                    PlayerTracers.thickF = args[5].contains("~") ? PlayerTracers.thickF : Float.valueOf((args[5]) + "F").floatValue();
                    Nametags.redF = args[1].contains("~") ? Nametags.redF : Float.valueOf((args[1]) + "F").floatValue();
                    Nametags.greenF = args[2].contains("~") ? Nametags.greenF : Float.valueOf((args[2]) + "F").floatValue();
                    Nametags.blueF = args[3].contains("~") ? Nametags.blueF : Float.valueOf((args[3]) + "F").floatValue();
                    Nametags.alphaF = args[4].contains("~") ? Nametags.alphaF : Float.valueOf((args[4]) + "F").floatValue();
                }
                // Enemy group, fields ending in E, with the same "~" and parsing rules as above.
                if (args[0].equalsIgnoreCase("enemy") && !args[1].isEmpty() && !args[2].isEmpty() && !args[3].isEmpty() && !args[4].isEmpty() && !args[5].isEmpty())
                {


                    PlayerESP.redE = args[1].contains("~") ? PlayerESP.redE : Float.valueOf((args[1]) + "F").floatValue();
                    PlayerESP.greenE = args[2].contains("~") ? PlayerESP.greenE : Float.valueOf((args[2]) + "F").floatValue();
                    PlayerESP.blueE = args[3].contains("~") ? PlayerESP.blueE : Float.valueOf((args[3]) + "F").floatValue();
                    PlayerESP.alphaE = args[4].contains("~") ? PlayerESP.alphaE : Float.valueOf((args[4]) + "F").floatValue();
                    PlayerTracers.redE = args[1].contains("~") ? PlayerTracers.redE : Float.valueOf((args[1]) + "F").floatValue();
                    PlayerTracers.greenE = args[2].contains("~") ? PlayerTracers.greenE : Float.valueOf((args[2]) + "F").floatValue();
                    PlayerTracers.blueE = args[3].contains("~") ? PlayerTracers.blueE : Float.valueOf((args[3]) + "F").floatValue();
                    PlayerTracers.alphaE = args[4].contains("~") ? PlayerTracers.alphaE : Float.valueOf((args[4]) + "F").floatValue();
                    PlayerTracers.thickE = args[5].contains("~") ? PlayerTracers.thickE : Float.valueOf((args[5]) + "F").floatValue();
                    Nametags.redE = args[1].contains("~") ? Nametags.redE : Float.valueOf((args[1]) + "F").floatValue();
                    Nametags.greenE = args[2].contains("~") ? Nametags.greenE : Float.valueOf((args[2]) + "F").floatValue();
                    Nametags.blueE = args[3].contains("~") ? Nametags.blueE : Float.valueOf((args[3]) + "F").floatValue();
                    Nametags.alphaE = args[4].contains("~") ? Nametags.alphaE : Float.valueOf((args[4]) + "F").floatValue();
                }
            }
        } catch (Exception e)
        {
            // Reached for missing arguments, unparsable numbers or any other exception in the
            // block; values assigned before the failure stay set.
            Wrapper.basicUtils.addChatMessage(getSyntax());
        }
    }

    @Override
    public String getDescription()
    {
        return null;
    }

    @Override
    public String getSyntax()
    {
        return "Syntax: .etn <Player/Friend/Enemy> <Red> <Green> <Blue> <Alpha> <Thickness>";
    }
}
