package me.talsara.MTUtils.module.modules;

import java.util.Timer;
import java.util.TimerTask;

import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;

public class AntiAKF extends Module {

	private static TimerTask task = null;
	private static Timer timer = null;
	
	public static long afktime = 300;
	
	public AntiAKF() {
		super("AntiAKF", 0, Category.UTIL);
	}

	@Override
	public void onToggle() {
		if(getState()) {
		   timer = new Timer();
		   mc.thePlayer.sendChatMessage("/");
	       task = new TimerTask() {
	    	  
				@Override
				public void run() {
					mc.thePlayer.sendChatMessage("/");
					timer.cancel();
					setState(false);
					setState(true);
				}
	        };
	        timer.schedule(task, afktime * 1010L);
		} else {
			if(task != null) {
				task.cancel();
				timer.cancel();
			}
		}
	}
	
}
