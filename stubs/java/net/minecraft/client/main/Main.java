// Stand-in for the Minecraft 1.8 client's start (a host program, not rebuilt): it makes the client
// with the world file, calls MTUtils.StartClient() as the patched client does at start-up, then reads
// lines from standard input, each standing for what the player does (see ../shared/DESIGN.md):
// a chat line, #key NAME, #tick [N], #render, #click X Y, #close, #chat TEXT, #status, #quit.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.command.commands.CommandCustomName;
import me.talsara.MTUtils.managers.ModuleManager;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.ui.GuiIngameHook;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;

import org.lwjgl.input.Keyboard;

public class Main {

	public static void main(String[] args) throws IOException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && handle(line)) {
		}
		MTUtils.onEnd();
		System.exit(0);
	}

	/** --gameDir DIR (the data folder) --world FILE */
	public static void start(String[] args) throws IOException {
		List<String> list = Arrays.asList(args);
		int gameDir = list.indexOf("--gameDir"), world = list.indexOf("--world");
		new Minecraft(new File(gameDir < 0 ? "." : args[gameDir + 1]), new File(world < 0 ? "stubs/world.txt" : args[world + 1]));
		MTUtils.StartClient();
	}

	/** Does what one console line says; false when it says #quit. */
	public static boolean handle(String line) {
		Minecraft mc = Minecraft.getMinecraft();
		if (!line.startsWith("#")) {
			mc.thePlayer.sendChatMessage(line);
			return true;
		}
		String[] word = line.split(" ", 2);
		String arg = word.length > 1 ? word[1].trim() : "";
		switch (word[0]) {
		case "#key":
			int key = Keyboard.getKeyIndex(arg.toUpperCase());
			for (Module m : ModuleManager.getModules()) {
				if (key != 0 && m.getBind() == key) {
					m.setState(!m.getState());
				}
			}
			break;
		case "#tick":
			for (int i = arg.isEmpty() ? 1 : Integer.parseInt(arg); i > 0; i--) {
				for (Module m : ModuleManager.getModules()) {
					m.onUpdate();
				}
			}
			break;
		case "#render":
			RenderManager.renderPosX = mc.thePlayer.posX;
			RenderManager.renderPosY = mc.thePlayer.posY;
			RenderManager.renderPosZ = mc.thePlayer.posZ;
			for (Module m : ModuleManager.getModules()) {
				m.onRender();
			}
			GuiIngameHook.StartHud();
			if (mc.currentScreen != null) {
				mc.currentScreen.drawScreen(0, 0, mc.timer.renderPartialTicks);
			}
			break;
		case "#click":
			String[] xy = arg.split(" ");
			if (mc.currentScreen != null) {
				mc.currentScreen.mouseClicked(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]), 0);
			}
			break;
		case "#close":
			mc.displayGuiScreen(null);
			break;
		case "#chat":
			mc.thePlayer.sendQueue.handleChat(arg);
			break;
		case "#status":
			EntityPlayerSP p = mc.thePlayer;
			System.out.println("[status] sprinting=" + p.isSprinting() + " flying=" + p.capabilities.isFlying
					+ " flySpeed=" + p.capabilities.getFlySpeed() + " noSlowdown=" + EntityPlayerSP.isNoSlowdownOn
					+ " time=" + mc.theWorld.getWorldTime() + " espScaling=" + Render.espScaling
					+ " name=" + CommandCustomName.playerPrefix + p.getName());
			break;
		case "#quit":
			return false;
		}
		return true;
	}
}
