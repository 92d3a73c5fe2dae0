/*
 * Draws the block outline entity with a model baked from the Modelblock_outline layer and a shadow
 * radius of 0, so no shadow is cast. The texture comes from a name the entity supplies.
 */
package mc.sayda.enviromine.client.renderer;

import mc.sayda.enviromine.client.model.Modelblock_outline;
import mc.sayda.enviromine.entity.BlockOutlineEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BlockOutlineRenderer extends MobRenderer<BlockOutlineEntity, Modelblock_outline<BlockOutlineEntity>> {
	public BlockOutlineRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelblock_outline<>(context.bakeLayer(Modelblock_outline.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation getTextureLocation(BlockOutlineEntity entity) {
		// A texture name of "x" resolves to enviromine:textures/entities/x.png.
		// ResourceLocation.parse throws if the name holds characters that a resource path forbids.
		return ResourceLocation.parse("enviromine:textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	protected boolean isBodyVisible(BlockOutlineEntity entity) {
		// With the body reported as not visible, the vanilla living-entity renderer skips the
		// opaque model pass. It draws the body only translucently, for a player who can see
		// invisible entities, or as a glow outline when the entity is glowing.
		return false;
	}
}
