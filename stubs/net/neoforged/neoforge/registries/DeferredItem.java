// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;

/**
 * Not ItemLike, unlike NeoForge's.
 */
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
	protected DeferredItem(ResourceKey<? extends Registry<Item>> registryKey, ResourceLocation id) { super(registryKey, id); }
}
