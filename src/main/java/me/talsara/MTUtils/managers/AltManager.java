/*
 * Holds the client's alternative accounts in a list that starts empty.
 */
package me.talsara.MTUtils.managers;

import java.util.ArrayList;

import me.talsara.MTUtils.utils.Alt;

public final class AltManager extends ListManager<Alt> {

	@Override
	public void setup() {
		this.contents = new ArrayList<Alt>();
	}
}
