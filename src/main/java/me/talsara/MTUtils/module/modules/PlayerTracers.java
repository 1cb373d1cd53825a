/*
 * Draws a tracer line from the view toward every other player in the loaded world. The line's
 * color, alpha and thickness come from one of three sets (default, friends, enemies), chosen by
 * checking the player's name against the friend and enemy managers. While the module is on,
 * onUpdate passes each slider Value's result into a static float every update. onRender and the
 * three per-group helpers read only those floats. Each helper turns the entity's position into
 * camera-relative render coordinates before handing everything to RenderUtils.
 */
package me.talsara.MTUtils.module.modules;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.client.Value;
import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.utils.RenderUtils;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import org.darkstorm.minecraft.gui.component.BoundedRangeComponent;
import org.lwjgl.input.Keyboard;

public class PlayerTracers extends Module
{
	
	public PlayerTracers()
	{
		// Registered with the Y key as its default key, under the render category.
		super("PlayerTracers", Keyboard.KEY_Y, Category.RENDER);
	}

	@Override
	public void onUpdate()
	{
		if(getState())
		{
			// Each float is replaced by what its Value's sync returns for the current float.
			// Drawing reads only the floats, so slider changes reach the lines through this step
			// and only while the module is on.
			redP = (float) redValuePlayer.sync(redP); 
			greenP = (float) greenValuePlayer.sync(greenP);
			blueP = (float) blueValuePlayer.sync(blueP);
			alphaP = (float) alphaValuePlayer.sync(alphaP);
			thickP = (float) thickValuePlayer.sync(thickP);
			
			redF = (float) redValueFriend.sync(redF); 
			greenF = (float) greenValueFriend.sync(greenF);
			blueF = (float) blueValueFriend.sync(blueF);
			alphaF = (float) alphaValueFriend.sync(alphaF);
			thickF = (float) thickValueFriend.sync(thickF);
			
			redE = (float) redValueEnemy.sync(redE); 
			greenE = (float) greenValueEnemy.sync(greenE);
			blueE = (float) blueValueEnemy.sync(blueE);
			alphaE = (float) alphaValueEnemy.sync(alphaE);
			thickE = (float) thickValueEnemy.sync(thickE);
		}
	}
	@Override
	public void onRender()
	{
		// Nothing is drawn while the module is off.
		if(!getState())
			return;
		
        for (Object theObject : mc.theWorld.loadedEntityList)
        {
            // Non-living entities are skipped, which the cast below relies on.
            if (!(theObject instanceof EntityLivingBase)) {
                continue;
            }
            EntityLivingBase entity = (EntityLivingBase) theObject;

            // Excludes the local player so no line is drawn to yourself. Living entities that are
            // not players, such as mobs, are ignored.
            if (entity instanceof EntityPlayer && entity != mc.thePlayer)
            {
            	// The friend and enemy checks are independent, so a name on both lists gets both a
            	// friend line and an enemy line. Only a name on neither list gets the default
            	// line.
            	if(MTUtils.getFriendManager().contains(entity.getName()))
            		friend(entity);
            	if(MTUtils.getEnemyManager().contains(entity.getName()))
            		enemy(entity);
            	if(!MTUtils.getEnemyManager().contains(entity.getName()) && !MTUtils.getFriendManager().contains(entity.getName()))
                    player(entity);
            }
        }
        super.onRender();
	}
	/**
	 * Defaults: players green, friends blue, enemies red, all at alpha 0.55 and thickness 1.2.
	 * Static fields initialize in textual order, so these are already set when the Values below
	 * read them as starting values.
	 */
	public static float redP = 0, greenP = 1, blueP = 0, redF = 0, greenF = 0, blueF = 1, redE = 1, greenE = 0, blueE = 0, alphaP = 0.55f, alphaF = 0.55f, alphaE = 0.55f, thickP = 1.2f, thickF = 1.2f, thickE = 1.2f;
	
	/**
	 * Color and alpha sliders span 0 to 1, and thickness sliders span 0 to 10.
	 */
	public static Value redValuePlayer = new Value("Red Value (Default)", redP, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value greenValuePlayer = new Value("Green Value (Default)", greenP, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value blueValuePlayer = new Value("Blue Value (Default)", blueP, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value alphaValuePlayer = new Value("Alpha Value (Default)", alphaP, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value thickValuePlayer = new Value("Thickness Value (Default)", thickP, 0.0D, 10.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	
	public static Value redValueFriend = new Value("Red Value (Friends)", redF, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value greenValueFriend = new Value("Green Value (Friends)", greenF, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value blueValueFriend = new Value("Blue Value (Friends)", blueF, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value alphaValueFriend = new Value("Alpha Value (Friends)", alphaF, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value thickValueFriend = new Value("Thickness Value (Friends)", thickF, 0.0D, 10.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	
	public static Value redValueEnemy = new Value("Red Value (Enemies)", redE, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value greenValueEnemy = new Value("Green Value (Enemies)", greenE, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value blueValueEnemy = new Value("Blue Value (Enemies)", blueE, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value alphaValueEnemy = new Value("Alpha Value (Enemies)", alphaE, 0.0D, 1.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value thickValueEnemy = new Value("Thickness Value (Enemies)", thickE, 0.0D, 10.0D, BoundedRangeComponent.ValueDisplay.DECIMAL);
	    public void player(EntityLivingBase entity) {
	    	float red = redP, green = greenP, blue = blueP;
	        // Interpolates between the last and current tick by partial ticks, then subtracts the
	        // render position to get a camera-relative coordinate. For example, lastTickPosX 10,
	        // posX 11, partial 0.5 and renderPosX 8 give 10 + 1 * 0.5 - 8 = 2.5.
	        double xPos = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosX;
	        double yPos = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosY;
	        double zPos = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosZ;
	        render(red, green, blue, xPos, yPos, zPos, alphaP, thickP);
	    }
	    public void friend(EntityLivingBase entity) {
	    	float red = redF, green = greenF, blue = blueF;
	        // Same interpolation as in player(); only the color, alpha and thickness set differs.
	        double xPos = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosX;
	        double yPos = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosY;
	        double zPos = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosZ;
	        render(red, green, blue, xPos, yPos, zPos, alphaF, thickF);
	    }
	    public void enemy(EntityLivingBase entity) {
	    	float red = redE, green = greenE, blue = blueE;
	        double xPos = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosX;
	        double yPos = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosY;
	        double zPos = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosZ;
	        render(red, green, blue, xPos, yPos, zPos, alphaE, thickE);
	    }
	    /**
	     * Takes color first and position second, then passes them to drawTracerLine with the
	     * position first.
	     */
	    public void render(float red, float green, float blue, double x, double y, double z, float alpha, float thick)
	    {
	    	RenderUtils.drawTracerLine(x, y, z, red, green, blue, alpha, thick);
	    }
}
