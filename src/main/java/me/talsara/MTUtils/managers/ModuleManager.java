package me.talsara.MTUtils.managers;

import java.util.ArrayList;

import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.module.modules.AntiAKF;
import me.talsara.MTUtils.module.modules.AutoKit;
import me.talsara.MTUtils.module.modules.Gui;
import me.talsara.MTUtils.module.modules.Highlighter;
import me.talsara.MTUtils.module.modules.KillAura;
import me.talsara.MTUtils.module.modules.MobESP;
import me.talsara.MTUtils.module.modules.MobTracers;
import me.talsara.MTUtils.module.modules.Nametags;
import me.talsara.MTUtils.module.modules.NoSlowDown;
import me.talsara.MTUtils.module.modules.PlayerESP;
import me.talsara.MTUtils.module.modules.PlayerTracers;
import me.talsara.MTUtils.module.modules.Sprint;

public class ModuleManager {

	public static ArrayList<Module> activeModules = new ArrayList<>();

	public ModuleManager() {
		activeModules.add(new PlayerTracers());
		activeModules.add(new NoSlowDown());
		activeModules.add(new MobTracers());
		activeModules.add(new KillAura());
		activeModules.add(new Highlighter());
		activeModules.add(new PlayerESP());
		activeModules.add(new Nametags());
		activeModules.add(new MobESP());
		activeModules.add(new AntiAKF());
		activeModules.add(new AutoKit());
		activeModules.add(new Sprint());
		activeModules.add(new Flight());
		activeModules.add(new Gui());
	}

	public static ArrayList<Module> getModules() {
		return activeModules;
	}

	public Module getModules(Class<? extends Module> clazz) {
		for(Module mod : getModules()) {
			if(mod.getClass() == clazz) {
				return mod;
			}
		}
		return null;
	}
}
