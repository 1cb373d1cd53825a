package me.talsara.MTUtils.events.game;

import com.darkmagician6.eventapi.events.Event;

/**
 * Posted when the game starts up.
 * 
 */
public class EventGameStartup implements Event {
}
