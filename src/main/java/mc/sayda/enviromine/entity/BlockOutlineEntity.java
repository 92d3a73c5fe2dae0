/*
 * A mob for the block outline with the default mob attributes; getTexture returns the bare name
 * block_outline.
 */
package mc.sayda.enviromine.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class BlockOutlineEntity extends Mob {
	public BlockOutlineEntity(EntityType<BlockOutlineEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "block_outline";
	}

	/**
	 * Built into the entity type's default attributes by EnviromineModEntities.registerAttributes.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
