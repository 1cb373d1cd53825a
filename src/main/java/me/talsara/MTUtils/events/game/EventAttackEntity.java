package me.talsara.MTUtils.events.game;

import com.darkmagician6.eventapi.events.callables.EventCancellable;

import net.minecraft.entity.Entity;

/**
 * Cancellable event carrying the entity that is attacked.
 * 
 */
public class EventAttackEntity extends EventCancellable
{
	
	public final Entity entity;
	
	public EventAttackEntity(Entity ent) {
		this.entity = ent;
	}

	
}
