package me.talsara.MTUtils.managers;

import java.lang.reflect.Field;
import java.util.ArrayList;

import me.talsara.MTUtils.module.modules.Nametags;
import me.talsara.MTUtils.module.modules.PlayerESP;
import me.talsara.MTUtils.module.modules.PlayerTracers;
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
	
	/**
	 * Holds a value for each colour that SettingsManager keeps in Values.txt, under the name it
	 * gives it there (the slider redValueFriend of PlayerESP is PLAYERESP_RED_FRIEND): setting one
	 * sets the colour in force (redF), which its slider then shows.
	 */
	@Override
	public void setup() {
		this.contents = new ArrayList<Value>();
		for (final Class<?> module : new Class<?>[] { PlayerESP.class, Nametags.class, PlayerTracers.class }) {
			String prefix = module == PlayerTracers.class ? "TRACERS" : module.getSimpleName().toUpperCase();
			for (final Field slider : module.getFields()) {
				if (slider.getType() != me.talsara.MTUtils.client.Value.class) {
					continue;
				}
				final String[] part = slider.getName().split("Value");
				String channel = part[0].equals("thick") ? "THICKNESS" : part[0].toUpperCase();
				this.contents.add(new Value<Float>(prefix + "_" + channel + "_" + part[1].toUpperCase(), null) {
					@Override
					public void setValue(Float value) {
						super.setValue(value);
						try {
							module.getField(part[0] + part[1].charAt(0)).setFloat(null, value);
							((me.talsara.MTUtils.client.Value) slider.get(null)).sync(value);
						} catch (ReflectiveOperationException e) {}
					}
				});
			}
		}
	}
}
