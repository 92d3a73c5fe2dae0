// NeoForge stand-in.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.util.*;
import java.util.function.Supplier;
import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedConfig config;
	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	@Override public void acceptConfig(CommentedFileConfig config) {
		for (ConfigValue<?> value : values) {
			if (!value.defaultValue.getClass().isInstance(config.get(value.path)))
				config.set(value.path, value.defaultValue);
			if (value.comment != null)
				config.setComment(value.path, value.comment);
		}
		this.config = config;
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;
		public Builder push(String path) { currentPath.add(path); return this; }
		public Builder pop() { currentPath.remove(currentPath.size() - 1); return this; }
		public Builder comment(String comment) { this.comment = comment; return this; }

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> fullPath = new ArrayList<>(currentPath);
			// The name is kept as one key, dots included, as with push; NeoForge splits both at
			// dots into nested sections.
			fullPath.add(path);
			ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			ModConfigSpec spec = new ModConfigSpec(List.copyOf(values));
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ModConfigSpec spec;
		ConfigValue(List<String> path, T defaultValue, String comment) { this.path = path; this.defaultValue = defaultValue; this.comment = comment; }

		@Override public T get() {
			if (spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return spec.config.get(path);
		}
	}
}
