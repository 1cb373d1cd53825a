package me.talsara.MTUtils.events.game;

import com.darkmagician6.eventapi.events.Event;

/**
 * Posted when the game ends.
 * 
 */
public class EventGameEnd implements Event {
}
