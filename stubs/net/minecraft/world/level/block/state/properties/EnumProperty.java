// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final List<T> values;
	protected EnumProperty(String name, Collection<T> values) { super(name); this.values = List.copyOf(values); }
	@Override public Collection<T> getPossibleValues() { return values; }
}
