// Stand-in for the Darkstorm GUI API (a library no registry serves), written from its callers: the Prime theme's sizes and colours.
package org.darkstorm.minecraft.gui.theme.prime;

import org.darkstorm.minecraft.gui.theme.Theme;

public class PrimeTheme extends Theme {

	public PrimeTheme() {
		frameWidth = 100;
		titleHeight = 12;
		componentHeight = 12;
		frameColor = new float[] { 0.1F, 0.1F, 0.1F, 0.8F };
		onColor = new float[] { 0.0F, 0.5F, 1.0F, 0.6F };
		offColor = new float[] { 0.2F, 0.2F, 0.2F, 0.6F };
	}
}
