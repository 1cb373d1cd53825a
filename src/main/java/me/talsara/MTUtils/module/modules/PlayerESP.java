package me.talsara.MTUtils.module.modules;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.client.Value;
import me.talsara.MTUtils.managers.ModuleManager;
import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.utils.RenderUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import org.darkstorm.minecraft.gui.component.BoundedRangeComponent;

public class PlayerESP extends Module {

	public static int isOn = 0;
	public static boolean showBox;

	public PlayerESP() {
		super("PlayerESP", 0, Category.RENDER);
	}
	
	public static float redP = 0, greenP = 1, blueP = 0;
	public static float redF = 0, greenF = 0, blueF = 1;
	public static float redE = 1, greenE = 0, blueE = 0;
	public static float alphaP = 0.15f, alphaF = 0.15f, alphaE = 0.15f;

	public static Value redValuePlayer = new Value("Red Value (Default)", redP, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value greenValuePlayer = new Value("Green Value (Default)", greenP, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value blueValuePlayer = new Value("Blue Value (Default)", blueP, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value alphaValuePlayer = new Value("Alpha Value (Default)", alphaP, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value redValueFriend = new Value("Red Value (Friends)", redF, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value greenValueFriend = new Value("Green Value (Friends)", greenF, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value blueValueFriend = new Value("Blue Value (Friends)", blueF, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value alphaValueFriend = new Value("Alpha Value (Friends)", alphaF, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value redValueEnemy = new Value("Red Value (Enemies)", redE, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value greenValueEnemy = new Value("Green Value (Enemies)", greenE, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value blueValueEnemy = new Value("Blue Value (Enemies)", blueE, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);
	public static Value alphaValueEnemy = new Value("Alpha Value (Enemies)", alphaE, 0, 1, BoundedRangeComponent.ValueDisplay.DECIMAL);

	@Override
	public void onUpdate() {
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

	@Override
	public void onRender() {
		if(this.getState()) {
			for(Module m : ModuleManager.getModules()) {
				if(m.getName().contains("Nametags")) {
					if(m.getState()) {
						isOn = 0;
					} else {
						isOn = 1;
					}
				}
			}
			if(!showBox) {
				return;
			}

			for(Object theObject : mc.theWorld.loadedEntityList) {

				if(!(theObject instanceof EntityLivingBase))
					continue;

				EntityLivingBase entity = (EntityLivingBase)theObject;

				if(!(entity instanceof EntityPlayer))
					continue;
				if(entity == mc.thePlayer)
					continue;
				if(MTUtils.getFriendManager().contains(entity.getName())) {
					friend(entity);
				}
				if(MTUtils.getEnemyManager().contains(entity.getName())) {
					enemy(entity);
				}
				if(!MTUtils.getEnemyManager().contains(entity.getName()) && !MTUtils.getFriendManager().contains(entity.getName())) {
					player(entity);
				}
			}
			super.onRender();
		} else {
			isOn = 0;
		}
	}

	public void player(EntityLivingBase entity) {

		float red = redP;
		float green = greenP;
		float blue = blueP;
		double xPos =  entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosX;
		double yPos =  entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosY;
		double zPos =  entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosZ;
		float width = entity.width/3 * 2;
		float height = entity.height + 0.1F;

		render(red, green, blue, xPos, yPos, zPos, width, height, alphaP);
	}
	public void friend(EntityLivingBase entity) {

		float red = redF;
		float green = greenF;
		float blue = blueF;
		double xPos =  entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosX;
		double yPos =  entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosY;
		double zPos =  entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosZ;
		float width = entity.width/3 * 2;
		float height = entity.height + 0.1F;

		render(red, green, blue, xPos, yPos, zPos, width, height, alphaF);
	}

	public void enemy(EntityLivingBase entity) {

		float red = redE;
		float green = greenE;
		float blue = blueE;
		double xPos =  entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosX;
		double yPos =  entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosY;
		double zPos =  entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * mc.timer.renderPartialTicks - mc.getRenderManager().renderPosZ;
		float width = entity.width/3 * 2;
		float height = entity.height + 0.1F;

		render(red, green, blue, xPos, yPos, zPos, width, height, alphaE);

	}

	public void render(float red, float green, float blue, double x, double y, double z, float width, float height, float alpha) {
		RenderUtils.drawEntityESP(x, y, z, width, height, red, green, blue, alpha, 0F, 0F, 0F, 1.0F, 1F);
	}
	@Override
	public void onEnable() {
		mc.thePlayer.sendChatMessage(".esp box on");
	}
	@Override
	public void onDisable() {
		mc.thePlayer.sendChatMessage(".esp box off");
	}
}
