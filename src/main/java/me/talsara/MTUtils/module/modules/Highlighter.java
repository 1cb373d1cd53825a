package me.talsara.MTUtils.module.modules;

import java.util.List;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.managers.HighlighterManager;
import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.utils.Wrapper;

import org.lwjgl.input.Keyboard;

public class Highlighter extends Module implements Wrapper {

	public Highlighter() {
		super("Highlighter", Keyboard.KEY_H, Category.UTIL);
	}
	
	public static List<String> words = MTUtils.getHighlighterManager().getWordList();

	public static boolean isHighlighterOn = false;

	@Override
	public void onUpdate(){
		if(getState()){  
			highlight();
		}
	}

	public void highlight(){
		if(getState()){
			words = MTUtils.getHighlighterManager().getWordList();
			isHighlighterOn = true;
		}
		if(!getState()){
			isHighlighterOn = false;
		}
	}

	@Override
	public void onEnable() {

		basicUtils.addChatMessage(HighlighterManager.highlightWord("Highlighter has been activated!"));  
		isHighlighterOn = true;
	}

	@Override
	public void onDisable(){

		basicUtils.addChatMessage(HighlighterManager.highlightWord("Highlighter has been deactivated!"));
		isHighlighterOn = false;
	}
}
