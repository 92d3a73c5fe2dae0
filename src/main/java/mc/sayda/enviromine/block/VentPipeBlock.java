/*
 * A pipe block that, once placed, runs an update every 10 game ticks for as long as it stays, and
 * that holds a VentPipeBlockEntity. The repeat is a self-rescheduling tick: onPlace schedules the
 * first tick and each tick schedules the next. The update step is a hook that the horizontal and
 * outlet pipes override.
 */
package mc.sayda.enviromine.block;

import mc.sayda.enviromine.block.entity.VentPipeBlockEntity;
import mc.sayda.enviromine.procedures.VentPipeUpdateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class VentPipeBlock extends Block implements EntityBlock {
	public VentPipeBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Starts the loop; without this first schedule, tick would never run.
		world.scheduleTick(pos, this, 10);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		update(blockstate, world, pos);
		// Rescheduled only after update returns, so an exception in update ends the loop for this
		// block.
		world.scheduleTick(pos, this, 10);
	}

	/**
	 * The horizontal pipe and the outlet run their own update procedure.
	 */
	protected void update(BlockState blockstate, ServerLevel world, BlockPos pos) {
		VentPipeUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new VentPipeBlockEntity(pos, state);
	}
}
