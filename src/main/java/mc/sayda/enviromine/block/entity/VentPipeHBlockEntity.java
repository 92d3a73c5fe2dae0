/*
 * Gives the horizontal vent pipe its own registered block entity type while reusing
 * VentBlockEntity's tank, slots and saving unchanged.
 */
package mc.sayda.enviromine.block.entity;

import mc.sayda.enviromine.init.EnviromineModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class VentPipeHBlockEntity extends VentBlockEntity {
	public VentPipeHBlockEntity(BlockPos position, BlockState state) {
		super(EnviromineModBlockEntities.VENT_PIPE_H.get(), position, state);
	}
}
