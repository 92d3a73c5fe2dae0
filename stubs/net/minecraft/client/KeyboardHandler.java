// Minecraft stand-in.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

public class KeyboardHandler {
	private final Minecraft minecraft;
	public KeyboardHandler(Minecraft minecraft) { this.minecraft = minecraft; }

	/**
	 * Only sets the down state of matching key mappings, while Minecraft's handler also deals with
	 * screens and debug keys.
	 */
	public void keyPress(long window, int key, int scanCode, int action, int modifiers) {
		for (KeyMapping mapping : minecraft.options.keyMappings)
			if (mapping.matches(key, scanCode))
				mapping.setDown(action != GLFW.GLFW_RELEASE);
	}
}
