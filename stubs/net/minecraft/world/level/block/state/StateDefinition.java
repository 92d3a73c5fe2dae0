// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> propertiesByName;
	private StateDefinition(Map<String, Property<?>> propertiesByName) { this.propertiesByName = propertiesByName; }
	public Property<?> getProperty(String name) { return propertiesByName.get(name); }
	public Collection<Property<?>> getProperties() { return propertiesByName.values(); }

	public static class Builder<O, S> {
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();
		public Builder(O owner) {}

		/**
		 * A repeated name replaces the earlier property here; Minecraft rejects duplicate or
		 * invalid names.
		 */
		public Builder<O, S> add(Property<?>... properties) {
			for (Property<?> property : properties)
				this.properties.put(property.getName(), property);
			return this;
		}

		public StateDefinition<O, S> create() { return new StateDefinition<>(properties); }
	}
}
