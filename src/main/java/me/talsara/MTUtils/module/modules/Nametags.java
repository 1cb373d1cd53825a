/*
 * Draws custom floating labels over every other living player on each render pass. Each label is a
 * translucent colored box holding the name and a health percentage. The held item and worn armor
 * can be drawn above it, each item with short enchantment labels. onUpdate runs each static color
 * field through its slider's sync and stores the result. renderNametagESP reads those fields
 * directly, choosing friend, enemy or default colors by looking the name up in the friend and
 * enemy managers. Label size grows with distance through getNametagSize, and the render method
 * saves GL state first and restores it at its end.
 */
package me.talsara.MTUtils.module.modules;

import java.util.ArrayList;
import java.util.List;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.utils.Value;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

import org.darkstorm.minecraft.gui.component.BoundedRangeComponent;
import org.lwjgl.opengl.GL11;

public class Nametags extends Module
{

	/**
	 * When true, renderNametagESP draws the held item and armor row, with its enchantment labels,
	 * above the name box.
	 */
	private final Value<Boolean> armor = new Value<>("nametag_armor", true);
	private final Value<Boolean> health = new Value<>("nametag_health", true);

	/**
	 * Created once from the client's texture engine and model manager; its zLevel is changed and
	 * reset around every item drawn in renderNametagESP.
	 */
	private final RenderItem itemRender;

	public Nametags()
	{
		super("Nametags", 0, Category.RENDER);

		this.itemRender = new RenderItem(Minecraft.getMinecraft().renderEngine, Minecraft.getMinecraft().modelManager);
	}

	/**
	 * Public static mirror of the module's enabled state, set only by onEnable and onDisable.
	 */
	public static boolean nametagsEnabled;
	/**
	 * Divisor applied to the viewer's distance in getNametagSize; a larger value keeps distant
	 * labels smaller.
	 */
	private static final Value<Float> scale = new Value<>("nametag_scale", 4.0F);

	/**
	 * Color components for the label box: P for players on neither list, F for friends, E for
	 * enemies. These starting values also seed the sliders below.
	 */
	public static float redP = 0.3F;
	public static float greenP = 0.3F;
	public static float blueP = 0.3F;
	public static float redF = 0.0F;
	public static float greenF = 0.0F;
	public static float blueF = 1.0F;
	public static float redE = 1.0F;
	public static float greenE = 0.0F;
	public static float blueE = 0.0F;
	public static float alphaP = 0.3F;
	public static float alphaF = 0.7F;
	public static float alphaE = 0.7F;
	/**
	 * Each slider is bounded to 0.0 to 1.0, shown as a decimal and initialized from its matching
	 * float; onUpdate copies its value back every tick.
	 */
	public static me.talsara.MTUtils.client.Value redValuePlayer = new me.talsara.MTUtils.client.Value("Red Value (Default)", redP, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value greenValuePlayer = new me.talsara.MTUtils.client.Value("Green Value (Default)", greenP, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value blueValuePlayer = new me.talsara.MTUtils.client.Value("Blue Value (Default)", blueP, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value alphaValuePlayer = new me.talsara.MTUtils.client.Value("Alpha Value (Default)", alphaP, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value redValueFriend = new me.talsara.MTUtils.client.Value("Red Value (Friends)", redF, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value greenValueFriend = new me.talsara.MTUtils.client.Value("Green Value (Friends)", greenF, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value blueValueFriend = new me.talsara.MTUtils.client.Value("Blue Value (Friends)", blueF, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value alphaValueFriend = new me.talsara.MTUtils.client.Value("Alpha Value (Friends)", alphaF, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value redValueEnemy = new me.talsara.MTUtils.client.Value("Red Value (Enemies)", redE, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value greenValueEnemy = new me.talsara.MTUtils.client.Value("Green Value (Enemies)", greenE, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value blueValueEnemy = new me.talsara.MTUtils.client.Value("Blue Value (Enemies)", blueE, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static me.talsara.MTUtils.client.Value alphaValueEnemy = new me.talsara.MTUtils.client.Value("Alpha Value (Enemies)", alphaE, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);

	/**
	 * Returns the viewer's distance divided by scale, floored at 2. With scale 4, a player 20
	 * blocks away gives 5, while one 6 blocks away gives 1.5, raised to 2. That keeps near labels
	 * from shrinking below a minimum size.
	 */
	public static float getNametagSize(EntityPlayer player)
	{
		float dist = Minecraft.getMinecraft().thePlayer.getDistanceToEntity(player) / scale.getValue();
		dist = dist <= 2.0F ? 2.0F : dist;
		return dist;
	}

	@Override
	public void onRender()
	{
		if (getState())
		{
			// playerEntities is iterated as raw Objects, so each entry is cast before use.
			for (Object obj : this.mc.theWorld.playerEntities)
			{
				EntityPlayer ep = (EntityPlayer) obj;
				// Skips the local player and dead players, and draws only while the in-game HUD is
				// a GuiIngame.
				if (((ep instanceof EntityPlayer)) && ((this.mc.ingameGUI instanceof GuiIngame)) && (ep != this.mc.thePlayer) && (!ep.isDead))
				{
					// Interpolates between the last-tick and current position by the partial tick
					// so labels move smoothly between ticks. Subtracting the render position makes
					// the coordinates relative to the camera, which is what the GL translate in
					// renderNametagESP expects.
					double x = ep.lastTickPosX + (ep.posX - ep.lastTickPosX) * EntityRenderer.RenderPartialTicks - RenderManager.renderPosX;
					double y = ep.lastTickPosY + (ep.posY - ep.lastTickPosY) * EntityRenderer.RenderPartialTicks - RenderManager.renderPosY;
					double z = ep.lastTickPosZ + (ep.posZ - ep.lastTickPosZ) * EntityRenderer.RenderPartialTicks - RenderManager.renderPosZ;
					renderNametagESP(ep, x, y, z);
				}
			}
		}
	}

	@Override
	public void onUpdate()
	{
		if (getState())
		{
			// Each field is passed to its slider's sync and replaced by the returned value, so the
			// render path always reads plain floats.
			redP = (float) redValuePlayer.sync(redP);
			greenP = (float) greenValuePlayer.sync(greenP);
			blueP = (float) blueValuePlayer.sync(blueP);
			alphaP = (float) alphaValuePlayer.sync(alphaP);
			redF = (float) redValueFriend.sync(redF);
			greenF = (float) greenValueFriend.sync(greenF);
			blueF = (float) blueValueFriend.sync(blueF);
			alphaF = (float) alphaValueFriend.sync(alphaF);
			redE = (float) redValueEnemy.sync(redE);
			greenE = (float) greenValueEnemy.sync(greenE);
			blueE = (float) blueValueEnemy.sync(blueE);
			alphaE = (float) alphaValueEnemy.sync(alphaE);
		}
	}

	// Appends the player's health as a colored percentage of 20 health points
	private String getName(EntityPlayer player)
	{
		// Each whole point of health below 20 is one 5% band. For example, 12.5 health falls in
		// the band above 12 and up to 13, giving yellow 65%. Colors step from green (75% and up)
		// to yellow, gold, red and dark red. Exactly 0 gives gray 0%, and anything above 19,
		// including health above 20, shows 100%.
		String hearts = null;
		if (player.getHealth() > 19.0D)
		{
			hearts = "§a100%";
		}
		else if ((player.getHealth() > 18.0D) && (player.getHealth() <= 19.0D))
		{
			hearts = "§a95%";
		}
		else if ((player.getHealth() > 17.0D) && (player.getHealth() <= 18.0D))
		{
			hearts = "§a90%";
		}
		else if ((player.getHealth() > 16.0D) && (player.getHealth() <= 17.0D))
		{
			hearts = "§a85%";
		}
		else if ((player.getHealth() > 15.0D) && (player.getHealth() <= 16.0D))
		{
			hearts = "§a80%";
		}
		else if ((player.getHealth() > 14.0D) && (player.getHealth() <= 15.0D))
		{
			hearts = "§a75%";
		}
		else if ((player.getHealth() > 13.0D) && (player.getHealth() <= 14.0D))
		{
			hearts = "§e70%";
		}
		else if ((player.getHealth() > 12.0D) && (player.getHealth() <= 13.0D))
		{
			hearts = "§e65%";
		}
		else if ((player.getHealth() > 11.0D) && (player.getHealth() <= 12.0D))
		{
			hearts = "§e60%";
		}
		else if ((player.getHealth() > 10.0D) && (player.getHealth() <= 11.0D))
		{
			hearts = "§e55%";
		}
		else if ((player.getHealth() > 9.0D) && (player.getHealth() <= 10.0D))
		{
			hearts = "§650%";
		}
		else if ((player.getHealth() > 8.0D) && (player.getHealth() <= 9.0D))
		{
			hearts = "§645%";
		}
		else if ((player.getHealth() > 7.0D) && (player.getHealth() <= 8.0D))
		{
			hearts = "§640%";
		}
		else if ((player.getHealth() > 6.0D) && (player.getHealth() <= 7.0D))
		{
			hearts = "§635%";
		}
		else if ((player.getHealth() > 5.0D) && (player.getHealth() <= 6.0D))
		{
			hearts = "§c30%";
		}
		else if ((player.getHealth() > 4.0D) && (player.getHealth() <= 5.0D))
		{
			hearts = "§c25%";
		}
		else if ((player.getHealth() > 3.0D) && (player.getHealth() <= 4.0D))
		{
			hearts = "§420%";
		}
		else if ((player.getHealth() > 2.0D) && (player.getHealth() <= 3.0D))
		{
			hearts = "§415%";
		}
		else if ((player.getHealth() > 1.0D) && (player.getHealth() <= 2.0D))
		{
			hearts = "§410%";
		}
		else if ((player.getHealth() > 0.0D) && (player.getHealth() <= 1.0D))
		{
			hearts = "§45%";
		}
		else if (player.getHealth() == 0.0D)
		{
			hearts = "§80%";
		}
		else
		{
			// Reached only when health is below zero or NaN, since every other value falls into
			// one of the bands above.
			hearts = "§anull";
		}
		// The colored percentage follows the name after one space; renderNametagESP measures this
		// whole string to size the box.
		return player.getName() + " " + hearts;
	}

	protected void renderNametagESP(EntityPlayer player, double x, double y, double z)
	{
		String name = getName(player);

		// Any name containing this marker substring is replaced entirely by a fixed colored label,
		// which also drops the health suffix.
		if (name.contains("ExampleDev"))
		{
			name = "§0[§bDeveloper§0] §cE§6x§ea§am§bp§dl§ce§6D§ee§av§r";
		}

		FontRenderer fontRenderer = this.mc.fontRendererObj;
		float size = getNametagSize(player);
		// 0.01666667 is about 1/60. A size of 5 gives a scale factor of about 0.083 world units
		// per label unit, and the minimum size of 2 gives about 0.033.
		float scaleFactor = 0.01666667F * size;
		GL11.glPushMatrix();
		// Moves the origin to half a block above the top of the player's bounding box.
		GL11.glTranslatef((float) x, (float) y + player.height + 0.5F, (float) z);
		GL11.glNormal3f(0.0F, 1.0F, 0.0F);
		// Undoing the camera yaw and then applying its pitch turns the label to face the viewer
		// from any angle.
		GL11.glRotatef(-RenderManager.playerViewY, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(RenderManager.playerViewX, 1.0F, 0.0F, 0.0F);
		// Negative X and Y scale flips the axes so text reads left to right and label Y grows
		// downward, as in screen coordinates.
		GL11.glScalef(-scaleFactor, -scaleFactor, scaleFactor);
		// Lighting, depth writes and the depth test are switched off so the label draws over
		// terrain and leaves no depth behind. All three are switched back on at the end of the
		// method.
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDepthMask(false);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		// Standard alpha blending, so the box alpha from the color sliders makes it see-through.
		OpenGlHelper.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
		Tessellator tessellator = Tessellator.instance;
		// Sneaking shifts the box, the name and the item row 4 label units down, since label Y is
		// flipped.
		byte sneakOffset = 0;
		if (player.isSneaking())
		{
			sneakOffset = 4;
		}
		// Texturing is off so the quads take the flat glColor; it is re-enabled before the name is
		// drawn.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glPushMatrix();
		WorldRenderer worldRenderer = Tessellator.instance.getWorldRenderer();
		worldRenderer.startDrawingQuads();
		// Half the pixel width of the final name string; it sizes the box and anchors the item
		// row.
		int halfWidth = fontRenderer.getStringWidth(name) / 2;
		if ((player.getCurrentArmor(0) == null) && (player.getCurrentArmor(1) == null) && (player.getCurrentArmor(2) == null) && (player.getCurrentArmor(3) == null) && (player.getCurrentEquippedItem() == null))
		{
			// Friends are checked before enemies, so a name on both lists gets the friend color.
			if (MTUtils.getFriendManager().contains(player.getName()))
			{
				GL11.glColor4d(redF, greenF, blueF, alphaF);
			}
			else if (MTUtils.getEnemyManager().contains(player.getName()))
			{
				GL11.glColor4d(redE, greenE, blueE, alphaE);
			}
			else
			{
				GL11.glColor4d(redP, greenP, blueP, alphaP);
			}
			// Quads of four vertices each. The fill spans x from -halfWidth-4 to halfWidth+4 and y
			// from -2 to 9. Thin strips follow along the bottom, left, top and right edges, each
			// emitted twice so blending stacks them into a more opaque frame. A 40-unit name gives
			// a halfWidth of 20, so the fill spans -24 to 24.
			worldRenderer.addVertex(-halfWidth - 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 9 + sneakOffset, 0.0D);
			// Left edge strip, one unit wide at x -halfWidth-5 to -halfWidth-4, extending from y
			// -3 to 10.
			worldRenderer.addVertex(-halfWidth - 5, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 5, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 5, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 5, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 5, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 5, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 5, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 5, -3 + sneakOffset, 0.0D);
			// Submits every queued quad in one draw with the color set just above.
			tessellator.draw();
		}
		else
		{
			// Same color priority as the other branch: friend, then enemy, then default.
			if (MTUtils.getFriendManager().contains(player.getName()))
			{
				GL11.glColor4d(redF, greenF, blueF, alphaF);
			}
			else if (MTUtils.getEnemyManager().contains(player.getName()))
			{
				GL11.glColor4d(redE, greenE, blueE, alphaE);
			}
			else
			{
				GL11.glColor4d(redP, greenP, blueP, alphaP);
			}
			worldRenderer.addVertex(-halfWidth - 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 9 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 5, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 5, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 5, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 5, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(-halfWidth - 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -2 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 5, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 5, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, -3 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 4, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 5, 10 + sneakOffset, 0.0D);
			worldRenderer.addVertex(halfWidth + 5, -3 + sneakOffset, 0.0D);
			tessellator.draw();
		}
		// Pops the matrix pushed just before the box, leaving the billboard transform in place for
		// the text and items.
		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		// Centers the name horizontally at the sneak offset, drawn in white (0xFFFFFF).
		fontRenderer.func_175063_a(name, -fontRenderer.getStringWidth(name) / 2, sneakOffset, 16777215);
		if (this.armor.getValue())
		{
			// Held item first, then armor from helmet down to boots
			List<ItemStack> items = new ArrayList<>();
			if (player.getCurrentEquippedItem() != null)
			{
				items.add(player.getCurrentEquippedItem());
			}
			// Null armor slots are skipped, so the list holds only items that are present.
			for (int index = 3; index >= 0; index--)
			{
				ItemStack stack = player.inventory.armorInventory[index];
				if (stack != null)
				{
					items.add(stack);
				}
			}

			// Each item sits at x = -halfWidth + offset + xPos, which works out to -(n-1)*9 - 9 +
			// 18*i. With three items that gives -27, -9 and 9; a single item lands at -9, so its
			// 16-unit icon spans -9 to 7.
			int offset = halfWidth - (items.size() - 1) * 9 - 9;
			int xPos = 0;
			for (ItemStack stack : items)
			{
				GL11.glPushMatrix();

				// The item model is drawn at zLevel -100, then zLevel goes back to 0 before the
				// overlay is drawn.
				this.itemRender.zLevel = -100.0F;
				GL11.glDisable(GL11.GL_LIGHTING);
				// Items sit 20 label units above the name line, shifted by the same sneak offset.
				this.itemRender.func_180450_b(stack, -halfWidth + offset + xPos, sneakOffset - 20);
				this.itemRender.zLevel = 0.0F;
				this.itemRender.renderItemOverlayAboveHead(this.mc.fontRendererObj, this.mc.getTextureManager(), stack, -halfWidth + offset + xPos, sneakOffset - 20);

				GlStateManager.disableCull();
				GlStateManager.enableAlpha();
				GlStateManager.disableBlend();
				GlStateManager.disableLighting();
				GlStateManager.disableCull();

				// Clears the depth buffer after each item so the next item's depth test starts
				// fresh.
				GlStateManager.clear(GL11.GL_DEPTH_BUFFER_BIT);
				GL11.glDepthMask(true);
				GL11.glPopMatrix();

				NBTTagList enchants = stack.getEnchantmentTagList();

				GL11.glPushMatrix();
				GL11.glDisable(GL11.GL_LIGHTING);
				// Text is drawn at half scale, so every coordinate below is doubled to land at the
				// item's position.
				GL11.glScalef(0.5F, 0.5F, 0.5F);
				// A golden apple with the effect glint gets a red "god" label (0xFFFF0000) and no
				// enchantment list.
				if ((stack.getItem() == Items.golden_apple) && (stack.hasEffect()))
				{
					this.mc.fontRendererObj.func_175063_a("god", (-halfWidth + offset + xPos) * 2, (sneakOffset - 20) * 2, -65536);
				}
				else if (enchants != null)
				{
					int ency = 0;
					// Six or more enchantments collapse into the single red "god" label instead of
					// one line each.
					if (enchants.tagCount() >= 6)
					{
						this.mc.fontRendererObj.func_175063_a("god", (-halfWidth + offset + xPos) * 2, (sneakOffset - 20) * 2, -65536);
					}
					else
					{
						// Any exception inside the loop is swallowed, which ends the labels for
						// this item only, for example an id outside the bounds of
						// enchantmentsList.
						try
						{
							for (int index = 0; index < enchants.tagCount(); index++)
							{
								// Each entry is a compound tag whose short "id" and "lvl" values
								// pick the label and its suffix.
								short id = enchants.getCompoundTagAt(index).getShort("id");
								short level = enchants.getCompoundTagAt(index).getShort("lvl");
								// Ids with no registered enchantment are skipped and take no row.
								if (Enchantment.enchantmentsList[id] != null)
								{
									// Short label per enchantment id
									String encName = null;
									// Only id 0 is colored by level: 1 white, 2 green, 3 bold
									// aqua, 4 bold gold, anything else light purple. Every other
									// listed id gets a fixed white label, and an unlisted id
									// leaves encName null, so the text becomes "null" followed by
									// the level.
									if (id == 0)
									{
										if (level == 1)
										{
											encName = "§fp";
										}
										else if (level == 2)
										{
											encName = "§ap";
										}
										else if (level == 3)
										{
											encName = "§b§lp";
										}
										else if (level == 4)
										{
											encName = "§6§lp";
										}
										else
										{
											encName = "§dp";
										}
									}
									else if (id == 1)
									{
										encName = "§ffp";
									}
									else if (id == 2)
									{
										encName = "§fff";
									}
									else if (id == 3)
									{
										encName = "§fbp";
									}
									else if (id == 4)
									{
										encName = "§fpp";
									}
									else if (id == 5)
									{
										encName = "§fr";
									}
									else if (id == 6)
									{
										encName = "§faa";
									}
									else if (id == 7)
									{
										encName = "§ft";
									}
									else if (id == 8)
									{
										encName = "§fds";
									}
									else if (id == 16)
									{
										encName = "§fsh";
									}
									else if (id == 17)
									{
										encName = "§fsm";
									}
									else if (id == 18)
									{
										encName = "§fb";
									}
									else if (id == 19)
									{
										encName = "§fk";
									}
									else if (id == 20)
									{
										encName = "§ff";
									}
									else if (id == 21)
									{
										encName = "§fl";
									}
									else if (id == 32)
									{
										encName = "§fe";
									}
									else if (id == 33)
									{
										encName = "§fst";
									}
									else if (id == 34)
									{
										encName = "§fu";
									}
									else if (id == 35)
									{
										encName = "§ffr";
									}
									else if (id == 48)
									{
										encName = "§fpo";
									}
									else if (id == 49)
									{
										encName = "§fpu";
									}
									else if (id == 50)
									{
										encName = "§ffl";
									}
									else if (id == 51)
									{
										encName = "§fi";
									}
									else if (id == 61)
									{
										encName = "§fls";
									}
									else if (id == 62)
									{
										encName = "§flu";
									}
									// Levels above 10 show as "10+"; otherwise the level number is
									// appended, so level 3 adds "3".
									if (level > 10)
									{
										encName = encName + "10+";
									}
									else
									{
										encName = encName + level;
									}
									// Searches the whole tag list's string form for id 34 at
									// levels 0 to 9 and appends " u" plus that level. Because it
									// scans the full list, every label on the item gets this
									// suffix, not just the id 34 row.
									for (int e = 0; e < 10; e++) if (enchants.toString().contains("lvl:" + e + "s,id:34s")) encName = encName + " u" + e + " ";
									// Drawn in gray (0xFFAAAAAA), starting at the item's top edge
									// and moving down by ency for each row.
									Minecraft.getMinecraft().fontRendererObj.func_175063_a(encName,
											(-halfWidth + offset + xPos) * 2, (sneakOffset - 20 + ency) * 2, -5592406);
									// Rows step by FONT_HEIGHT - 3 before the doubling. With the
									// usual 9-pixel font that is 6, or 12 half-scale units.
									ency += Minecraft.getMinecraft().fontRendererObj.FONT_HEIGHT - 3;
								}
							}
						}
						catch (Exception ignored) {}
					}
				}
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glPopMatrix();

				// Each item takes 18 label units: a 16-unit icon plus a 2-unit gap.
				xPos += 18;
			}
		}
		// Restores depth test, depth writes, lighting, white color and no blending, then pops the
		// billboard matrix. The same settings are applied again through GlStateManager so its
		// cached state agrees with the raw GL11 calls above.
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
		GlStateManager.func_179098_w();
		GlStateManager.enableDepth();
		GlStateManager.depthMask(true);
		GlStateManager.enableLighting();
		GlStateManager.disableBlend();
		GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
		GlStateManager.enableLighting();
	}

	@Override
	public void onEnable()
	{
		// Only the static flag changes here; drawing still depends on getState() checked in
		// onRender.
		nametagsEnabled = true;
	}

	@Override
	public void onDisable()
	{
		nametagsEnabled = false;
	}

}
