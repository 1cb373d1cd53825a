/*
 * Draws the client HUD using the shared mc and fr. The client name and version go at the top left,
 * one-decimal coordinates at the bottom left, FPS at the top right, then the list of enabled
 * modules, and finally the GUI manager's pinned panels. Hud reads mc.thePlayer directly, so it can
 * only run while a player exists.
 */
package me.talsara.MTUtils.ui;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.managers.ModuleManager;
import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.utils.Wrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;

public class GuiIngameHook extends GuiIngame implements Wrapper
{
	public GuiIngameHook(Minecraft mcIn)
	{
		super(mcIn);
	}
	public static void StartHud()
	{
		Hud();
	}
	public static void Hud()
	{
		//Client Name and Version Display
		drawString(MTUtils.getClient_Name() + " Version: " + MTUtils.getClient_Version(), 2, 3, 0x56FFFF, 170);
		//XYZ, & FPS Coordinates
		String x = "X: " + mc.thePlayer.posX;
		String y = "Y: " + mc.thePlayer.posY;
		String z = "Z: " + mc.thePlayer.posZ + " " + mc.debugFPS;
		// Keeps one digit after the first dot. In "X: 12.345" the dot is at index 5, so the
		// substring ends at 7, giving "X: 12.3".
		int xx = x.indexOf(".") + 2;
		int yy = y.indexOf(".") + 2;
		int zz = z.indexOf(".") + 2;
		String fps = "FPS: " + mc.debugFPS;
		//XYZ, & FPS Display
		drawString(x.substring(0, xx), 2, Minecraft.getMinecraft().getScaledResolution().getScaledHeight() - 26);
		drawString(y.substring(0, yy), 2, Minecraft.getMinecraft().getScaledResolution().getScaledHeight() - 18);
		drawString(z.substring(0, zz), 2, Minecraft.getMinecraft().getScaledResolution().getScaledHeight() - 10);
		// The x position comes from getStringWidth, which right-aligns the FPS text.
		drawString(fps, getStringWidth(fps) , 2);
		//Array List, and GUI Elements
		renderArrayList();
		MTUtils.getGuiManager().renderPinned();
		MTUtils.getGuiManager().update();
	}
	private static void renderArrayList()
	{
		// Rows start at y 12, below the title line, and step by 10. Disabled modules and
		// GUI-category modules take no row.
		int yCount = 12;
        for(Module m : ModuleManager.activeModules)
        {
           	if (!m.getState() || m.isCategory(Category.GUI))
           	   continue;
            drawString(m.getName(), 2, yCount, 0xFD56FE, 0xAB00A7);
            yCount += 10;
        }
	}
	public static void drawString(String Text, int X_Position, int Y_Position, int Text_Color, int Shadow_Color)
	{
		// The shadow is drawn first, one pixel down and right, so the main text lands on top of
		// it.
		fr.drawString(Text, X_Position + 1, Y_Position + 1, Shadow_Color);
		fr.drawString(Text, X_Position, Y_Position, Text_Color);
	}
	public static void drawString(String Text, int X_Position, int Y_Position)
	{
		fr.drawString(Text, X_Position + 1, Y_Position + 1, 0);
		fr.drawString(Text, X_Position, Y_Position, 0xFFFFFF);
	}
	// Returns the x position that right-aligns the text with a 2px margin
	public static int getStringWidth(String text)
	{
		int text_length = fr.getStringWidth(text);
		return Minecraft.getMinecraft().getScaledResolution().getScaledWidth() - text_length - 2;
	}
}
