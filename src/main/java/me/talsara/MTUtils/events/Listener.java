package me.talsara.MTUtils.events;

/**
 * Event Listener, called with each {@link Event} it receives.
 * 
 * @see Event
 * 
 */
public interface Listener
{
	public void onEvent(Event event);
}
