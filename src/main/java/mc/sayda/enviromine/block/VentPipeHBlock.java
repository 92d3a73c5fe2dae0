/*
 * A horizontal vent pipe. It adds a horizontal facing to its state, set on placement to face the
 * player who placed it, and passes that state to its own update procedure. Ticking and
 * rescheduling are inherited from VentPipeBlock.
 */
package mc.sayda.enviromine.block;

import mc.sayda.enviromine.block.entity.VentPipeHBlockEntity;
import mc.sayda.enviromine.procedures.VentPipeHUpdateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class VentPipeHBlock extends VentPipeBlock {
	public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// FACING must be in the state definition, or setValue on it throws.
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Uses the opposite of the placer's facing: a player looking north places a pipe whose
		// FACING is south.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	protected void update(BlockState blockstate, ServerLevel world, BlockPos pos) {
		VentPipeHUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new VentPipeHBlockEntity(pos, state);
	}
}
