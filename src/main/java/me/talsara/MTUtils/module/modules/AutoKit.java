package me.talsara.MTUtils.module.modules;

import java.util.Timer;
import java.util.TimerTask;

import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.utils.Wrapper;

public class AutoKit extends Module {

	public AutoKit() {
		super("AutoKit", 0, Category.UTIL);

	}

	private static TimerTask task = null;
	private static Timer timer = null;

	public static String kitname = null;
	public static long kittime = 300;

	@Override
	public void onToggle() {
		if(kitname == null){
			Wrapper.basicUtils.addChatMessage(".autokit <kit>");
		}
		else{
			if(getState()) {
				mc.thePlayer.sendChatMessage("/kit " + kitname);
				timer = new Timer();
				task = new TimerTask() {

					@Override
					public void run() {
						mc.thePlayer.sendChatMessage("/kit " + kitname);
						timer.cancel();
						setState(false);
						setState(true);
					}
				};
				timer.schedule(task, kittime * 1010L); 
			} else if(task != null) {
				task.cancel();
				timer.cancel();
			}
		}
	}

}
