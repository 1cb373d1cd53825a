package me.talsara.MTUtils.managers;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import me.talsara.MTUtils.client.Value;
import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;

import org.darkstorm.minecraft.gui.AbstractGuiManager;
import org.darkstorm.minecraft.gui.component.BoundedRangeComponent;
import org.darkstorm.minecraft.gui.component.Button;
import org.darkstorm.minecraft.gui.component.Frame;

/**
 * The click GUI: a frame for each module category, with a button for each of its modules, and a
 * frame for each module that declares values, with a slider for each value.
 */
public class GuiManager extends AbstractGuiManager {

	private final Map<Button, Module> buttons = new LinkedHashMap<Button, Module>();
	private final Map<BoundedRangeComponent, Value> sliders = new LinkedHashMap<BoundedRangeComponent, Value>();

	@Override
	public void setup() {
		for (Category category : Category.values()) {
			if (category == Category.GUI)
				continue;
			Frame frame = new Frame(category.name());
			for (Module module : ModuleManager.getModules()) {
				if (module.isCategory(category)) {
					Button button = new Button(module.getName(), () -> module.setState(!module.getState()));
					buttons.put(button, module);
					frame.add(button);
				}
			}
			addFrame(frame);
		}
		for (Module module : ModuleManager.getModules()) {
			Frame frame = new Frame(module.getName());
			int count = 0;
			for (Field field : module.getClass().getFields()) {
				try {
					if (field.getType() == Value.class) {
						Value value = (Value) field.get(module);
						BoundedRangeComponent slider = new BoundedRangeComponent(value.getName(), value.getMin(), value.getMax(), value.getDisplay(), value::setValue);
						sliders.put(slider, value);
						frame.add(slider);
						count++;
					}
				} catch (IllegalAccessException e) {}
			}
			if (count > 0)
				addFrame(frame);
		}
	}

	/** The buttons show whether their modules are on, the sliders their values. */
	@Override
	public void update() {
		for (Map.Entry<Button, Module> entry : buttons.entrySet()) {
			entry.getKey().setSelected(entry.getValue().getState());
		}
		for (Map.Entry<BoundedRangeComponent, Value> entry : sliders.entrySet()) {
			entry.getKey().setValue(entry.getValue().getValue());
		}
	}
}
