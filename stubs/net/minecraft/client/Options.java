// Minecraft stand-in.
package net.minecraft.client;

public class Options {
	/**
	 * Empty here, unlike Minecraft's Options, which holds every key mapping.
	 */
	public KeyMapping[] keyMappings = new KeyMapping[0];
}
