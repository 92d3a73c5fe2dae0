/*
 * Client-only wiring for the outline entity. It binds BlockOutlineRenderer to the entity type and
 * registers Modelblock_outline's layer under its LAYER_LOCATION so the model can be baked.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.client.model.Modelblock_outline;
import mc.sayda.enviromine.client.renderer.BlockOutlineRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnviromineModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(EnviromineModEntities.BLOCK_OUTLINE.get(), BlockOutlineRenderer::new);
	}

	/**
	 * The layer must be registered here, or baking a model at LAYER_LOCATION fails.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelblock_outline.LAYER_LOCATION, Modelblock_outline::createBodyLayer);
	}
}
