// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M model;
	protected float shadowRadius;

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}


	/**
	 * Zero limb swing and pitch, partialTick as age, and no layers; Minecraft computes these and
	 * renders layers.
	 */
	@Override public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		model.setupAnim(entity, 0, 0, partialTick, entityYaw, 0);
		RenderType renderType = isBodyVisible(entity) ? RenderType.entityCutoutNoCull(getTextureLocation(entity))
				: entity.isCurrentlyGlowing() ? RenderType.outline(getTextureLocation(entity)) : null;
		if (renderType != null)
			model.renderToBuffer(poseStack, bufferSource.getBuffer(renderType), packedLight, 0, -1);
	}

	protected boolean isBodyVisible(T entity) { return true; }
}
