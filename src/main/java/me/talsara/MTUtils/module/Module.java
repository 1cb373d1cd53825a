package me.talsara.MTUtils.module;

import me.talsara.MTUtils.utils.Wrapper;

/**
 * A part of the client that is on or off, toggled by its key bind.
 */
public abstract class Module implements Wrapper {

	private final String name;
	private int bind;
	private final Category category;
	private boolean state;

	public Module(String name, int bind, Category category) {
		this.name = name;
		this.bind = bind;
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public int getBind() {
		return bind;
	}

	public void setKeybind(int bind) {
		this.bind = bind;
	}

	public boolean isCategory(Category category) {
		return this.category == category;
	}

	public boolean getState() {
		return state;
	}

	/** Sets the state, then runs onToggle and onEnable or onDisable. */
	public void setState(boolean state) {
		setState(state, true);
	}

	/** Sets the state; the toggle hooks run only when notify is true. */
	public void setState(boolean state, boolean notify) {
		this.state = state;
		if (notify) {
			onToggle();
			if (state) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public void onToggle() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Every game tick. */
	public void onUpdate() {
	}

	/** Every frame. */
	public void onRender() {
	}
}
