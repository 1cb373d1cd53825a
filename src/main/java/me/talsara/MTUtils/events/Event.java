package me.talsara.MTUtils.events;

/**
 * Abstract representation of an event.
 *
 * @see Cancellable
 * @see Listener
 * 
 */
public abstract class Event
{
	
}
