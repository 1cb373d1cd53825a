package me.talsara.MTUtils.managers;

/**
 * The client's event manager. The handlers marked with EventTarget are called directly.
 */
public class EventManager {
}
