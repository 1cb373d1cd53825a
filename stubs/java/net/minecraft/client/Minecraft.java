// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the client, holding the world read from a world file
// (see ../shared/DESIGN.md and stubs/world.txt for its form), the chat, the font renderer and the open screen.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.Session;
import net.minecraft.util.Timer;

public class Minecraft {

	private static Minecraft theMinecraft;
	/**
	 * Fixed at 60 here, where the real client recounts it from the frames drawn each second.
	 */
	public static int debugFPS = 60;

	public final File mcDataDir;
	public final Session session;
	public final Timer timer = new Timer();
	public final FontRenderer fontRendererObj = new FontRenderer();
	public final TextureManager renderEngine = new TextureManager();
	public final ModelManager modelManager = new ModelManager();
	public final GuiIngame ingameGUI = new GuiIngame(this);
	private final RenderManager renderManager = new RenderManager();
	public WorldClient theWorld;
	public EntityPlayerSP thePlayer;
	public GuiScreen currentScreen;
	private ServerData currentServerData;

	public Minecraft(File mcDataDir, File world) throws IOException {
		theMinecraft = this;
		this.mcDataDir = mcDataDir;
		loadWorld(world);
		this.session = new Session(thePlayer.getName());
	}

	public static Minecraft getMinecraft() {
		return theMinecraft;
	}

	/** Reads a world file: one entity a line, the player first; # starts a comment. */
	public void loadWorld(File file) throws IOException {
		theWorld = new WorldClient();
		currentServerData = null;
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			String[] word = line.trim().split("\\s+");
			if (word[0].isEmpty() || word[0].startsWith("#")) {
				continue;
			}
			if (word[0].equals("server")) {
				currentServerData = new ServerData(word[1]);
				continue;
			}
			double x = Double.parseDouble(word[2]), y = Double.parseDouble(word[3]), z = Double.parseDouble(word[4]);
			EntityLivingBase entity = word[0].equals("you") ? (thePlayer = new EntityPlayerSP(word[1], x, y, z))
					: word[0].equals("player") ? new EntityPlayer(word[1], x, y, z)
					: word[0].equals("mob") ? new Mob(word[1], x, y, z) : new Animal(word[1], x, y, z);
			for (int i = 5; i < word.length; i++) {
				String key = word[i].split("=")[0], value = word[i].substring(key.length() + (key.equals(word[i]) ? 0 : 1));
				if (key.equals("forward")) {
					thePlayer.moveForward = Float.parseFloat(value);
				} else if (key.equals("health")) {
					entity.setHealth(Float.parseFloat(value));
				} else if (key.equals("sneaking")) {
					entity.setSneaking(true);
				} else if (key.equals("effect")) {
					String[] effect = value.split("\\.");
					entity.getActivePotionEffects().add(new PotionEffect("potion." + effect[0], Integer.parseInt(effect[1]), Integer.parseInt(effect[2])));
				} else if (key.equals("held")) {
					((EntityPlayer) entity).inventory.currentItem = item(value);
				} else {
					((EntityPlayer) entity).inventory.armorInventory["feet legs chest head".indexOf(key) / 5] = item(value);
				}
			}
			theWorld.spawnEntityInWorld(entity);
		}
	}

	/** Display_Name*COUNT:MAXDAMAGE/DAMAGE[:ID.LEVEL,ID.LEVEL...] */
	private static ItemStack item(String text) {
		String[] part = text.split(":");
		String[] nameCount = part[0].split("\\*");
		String[] damage = part[1].split("/");
		NBTTagList enchantments = null;
		if (part.length > 2) {
			enchantments = new NBTTagList();
			for (String enchantment : part[2].split(",")) {
				String[] idLevel = enchantment.split("\\.");
				NBTTagCompound tag = new NBTTagCompound();
				tag.setShort("lvl", Short.parseShort(idLevel[1]));
				tag.setShort("id", Short.parseShort(idLevel[0]));
				enchantments.appendTag(tag);
			}
		}
		Item item = nameCount[0].equals("Golden_Apple") ? Items.golden_apple : new Item();
		return new ItemStack(item, nameCount[0].replace('_', ' '), Integer.parseInt(nameCount[1]),
				Integer.parseInt(damage[0]), Integer.parseInt(damage[1]), enchantments);
	}

	public TextureManager getTextureManager() {
		return renderEngine;
	}

	public RenderManager getRenderManager() {
		return renderManager;
	}

	public ScaledResolution getScaledResolution() {
		return new ScaledResolution();
	}

	public void displayGuiScreen(GuiScreen screen) {
		// Only stores the screen. The real client also calls the old screen's onGuiClosed, sets up
		// the new one, and replaces null with the main menu when there is no world.
		currentScreen = screen;
	}

	public boolean isSingleplayer() {
		// Here, any world file without a server line counts as single-player. The real client
		// instead checks whether its integrated server is running.
		return currentServerData == null;
	}

	public ServerData getCurrentServerData() {
		return currentServerData;
	}

	private static class Mob extends EntityLivingBase implements IMob {

		Mob(String name, double x, double y, double z) {
			super(name, x, y, z);
		}
	}

	private static class Animal extends EntityLivingBase implements IAnimals {

		Animal(String name, double x, double y, double z) {
			super(name, x, y, z);
		}
	}
}
