// Stand-in for EventAPI's Event (a library no registry serves): only the type the code names.
package com.darkmagician6.eventapi.events;

/** An event that handlers receive. */
public interface Event {
}
