package me.talsara.MTUtils.events;

/**
 * EventObject that can be canceled.
 * 
 * @see Event
 * @see Listener
 * 
 */
public interface Cancellable
{
	/**
	 * Is the event cancelled?
	 * 
	 * @return true if it is, otherwise false
	 */
	public boolean isCancelled();
	
	/**
	 * Sets if the event is cancelled or not.
	 * 
	 * @param cancelled whether or not to cancel it
	 */
	public void setCancelled(boolean cancelled);
}
