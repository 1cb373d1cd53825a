package me.talsara.MTUtils.events.game;

import com.darkmagician6.eventapi.events.Event;

import me.talsara.MTUtils.module.modules.AntiKnockback;

/**
 * Called after the player's position is sent to the server.
 * 
 */
public class EventPostMotionUpdate implements Event {

	public final AntiKnockback player;

	public EventPostMotionUpdate(AntiKnockback user) {
		this.player = user;
	}

}
