// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public boolean contains(String key) { return values.containsKey(key); }
	public void putDouble(String key, double value) { values.put(key, value); }
	public void putString(String key, String value) { values.put(key, value); }
	/**
	 * Returns the tag just stored, whereas Minecraft returns the one it replaced, or null.
	 */
	public Tag put(String key, Tag value) { values.put(key, value); return value; }
	public double getDouble(String key) { return values.get(key) instanceof Number number ? number.doubleValue() : 0; }
	public String getString(String key) { return values.get(key) instanceof String string ? string : ""; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

	@Override public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
		return copy;
	}
}
