// Stand-in for EventAPI's EventCancellable (a library no registry serves): only the type the code names.
package com.darkmagician6.eventapi.events.callables;

import com.darkmagician6.eventapi.events.Event;

/** An event that a handler may cancel. */
public abstract class EventCancellable implements Event {
}
