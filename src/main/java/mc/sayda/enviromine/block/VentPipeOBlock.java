/*
 * The outlet vent pipe keeps VentPipeBlock's 10-tick loop but runs the outlet update procedure
 * each time and carries a VentPipeOBlockEntity.
 */
package mc.sayda.enviromine.block;

import mc.sayda.enviromine.block.entity.VentPipeOBlockEntity;
import mc.sayda.enviromine.procedures.VentPipeOUpdateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class VentPipeOBlock extends VentPipeBlock {
	/**
	 * Replaces the plain pipe procedure and is called from the inherited tick with the block's
	 * coordinates.
	 */
	@Override
	protected void update(BlockState blockstate, ServerLevel world, BlockPos pos) {
		VentPipeOUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new VentPipeOBlockEntity(pos, state);
	}
}
