package me.talsara.MTUtils.managers;

import java.util.ArrayList;

import me.talsara.MTUtils.utils.Value;

public final class ValueManager extends ListManager<Value> {

	public final Value getValueByName(final String name) {
		for (final Value value : this.contents) {
			if (value.getName().equalsIgnoreCase(name)) {
				return value;
			}
		}
		return null;
	}
	
	@Override
	public void setup() {
		this.contents = new ArrayList<Value>();
    }
}
