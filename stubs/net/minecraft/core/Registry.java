// Minecraft stand-in.
package net.minecraft.core;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

/** A registry of ids to values; its tags are read from data/<namespace>/tags/<registry>/<path>.json on the class path. */
public class Registry<T> {
	private static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<TagKey<T>, Set<ResourceLocation>> tags = new HashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; ALL.put(key.location(), this); }

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.get(key.location()); }
	public static Collection<Registry<?>> all() { return ALL.values(); }
	public ResourceKey<? extends Registry<T>> key() { return key; }

	public void register(ResourceLocation id, T value) {
		if (byId.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate " + id);
	}

	public T get(ResourceLocation id) { return byId.get(id); }

	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, T> entry : byId.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}

	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	public boolean isInTag(TagKey<T> tag, T value) { return tags.computeIfAbsent(tag, this::readTag).contains(getKey(value)); }

	/**
	 * Reads the tag file lazily from the class path and takes only plain id strings, whereas
	 * Minecraft loads tags with data packs and also expands #tag references and optional entries.
	 */
	private Set<ResourceLocation> readTag(TagKey<T> tag) {
		Set<ResourceLocation> ids = new HashSet<>();
		String file = "data/" + tag.location().getNamespace() + "/tags/" + key.location().getPath() + "/" + tag.location().getPath() + ".json";
		try (InputStream in = Registry.class.getClassLoader().getResourceAsStream(file)) {
			if (in != null)
				for (JsonElement id : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values"))
					ids.add(ResourceLocation.parse(id.getAsString()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return ids;
	}
}
