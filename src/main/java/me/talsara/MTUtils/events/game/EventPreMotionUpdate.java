package me.talsara.MTUtils.events.game;

import com.darkmagician6.eventapi.events.callables.EventCancellable;

import me.talsara.MTUtils.module.modules.AntiKnockback;

/**
 * Called before the player's position is sent to the server.
 * 
 */
public class EventPreMotionUpdate extends EventCancellable {
	
	public final AntiKnockback player;
	
	public EventPreMotionUpdate(AntiKnockback user) {
		this.player = user;
	}
	
}
