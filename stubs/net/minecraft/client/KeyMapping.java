// Minecraft stand-in.
package net.minecraft.client;

public class KeyMapping {
	private final int key;
	private boolean isDown;
	public KeyMapping(String name, int keyCode, String category) { this.key = keyCode; }
	/**
	 * Compares only the key code, unlike Minecraft, which matches on the scancode when the key
	 * code is unknown.
	 */
	public boolean matches(int keysym, int scancode) { return keysym == key; }
	public void setDown(boolean value) { isDown = value; }
}
