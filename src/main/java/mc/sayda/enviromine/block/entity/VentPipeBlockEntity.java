/*
 * Gives the plain vent pipe its own registered block entity type while reusing VentBlockEntity's
 * tank, slots and saving unchanged.
 */
package mc.sayda.enviromine.block.entity;

import mc.sayda.enviromine.init.EnviromineModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class VentPipeBlockEntity extends VentBlockEntity {
	public VentPipeBlockEntity(BlockPos position, BlockState state) {
		super(EnviromineModBlockEntities.VENT_PIPE.get(), position, state);
	}
}
