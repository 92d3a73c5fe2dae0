// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	public void onResourceManagerReload(Map<ModelLayerLocation, LayerDefinition> layers) {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		EntityRenderers.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
	}

	/**
	 * Players get no skin-based renderer here, unlike Minecraft.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) { return (EntityRenderer<? super T>) renderers.get(entity.getType()); }
}
