/*
 * Moves up to 100 units of oxygenated water from a pipe block into the block directly below. This
 * only happens when the vent system is enabled and the blocks both above and below have the
 * valid_vent_components tag. Two simulate helpers size the transfer, then the same amount is
 * drained here and filled below. Finally the blocks around the lower position are told it changed.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class VentPipeUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double liquid = 0;
		if ((EnviromineConfigConfiguration.VENT_SYSTEM.get())) {
			// Both vertical neighbours must match; horizontal neighbours are never checked or fed.
			if (world.getBlockState(BlockPos.containing(x, y + 1, z))
					.is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					&& world.getBlockState(BlockPos.containing(x, y - 1, z))
							.is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
				// Move up to 100 units of oxygenated water into the block below,
				// limited by what this block can give and the block below can take
				liquid = drainTankSimulate(world, BlockPos.containing(x, y, z), 100, Direction.DOWN);
				// If the lower block has no handler or no room, this is 0 and the executed drain
				// and fill move nothing. For example, 100 offered and 30 of room gives 30 moved.
				liquid = fillTankSimulate(world, BlockPos.containing(x, y - 1, z), (int) liquid, Direction.UP,
						EnviromineModFluids.OXYGENATED_WATER.get());
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), Direction.DOWN);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.drain((int) liquid, IFluidHandler.FluidAction.EXECUTE);
				}
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y - 1, z), Direction.UP);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), (int) liquid), IFluidHandler.FluidAction.EXECUTE);
				}
				{
					// Runs whenever the tag check passes, even when nothing moved.
					// updateNeighborsAt notifies the six blocks around the lower position, with
					// the lower block as the source. It is skipped for a LevelAccessor that is not
					// a Level.
					BlockPos _bp = BlockPos.containing(x, y - 1, z);
					if (world instanceof Level _level)
						_level.updateNeighborsAt(_bp, _level.getBlockState(_bp).getBlock());
				}
			}
		}
	}

	// Returns how much could be drained from the block's fluid handler, without draining it
	private static int drainTankSimulate(LevelAccessor world, BlockPos pos, int amount, Direction side) {
		// A non-extension world or a missing handler gives 0, which makes the whole transfer 0.
		if (world instanceof ILevelExtension levelExtension) {
			IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, pos, side);
			if (fluidHandlerInTank != null)
				return fluidHandlerInTank.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount();
		}
		return 0;
	}

	// Returns how much of the fluid the block's fluid handler would accept, without filling it
	private static int fillTankSimulate(LevelAccessor world, BlockPos pos, int amount, Direction side, Fluid fluid) {
		if (world instanceof ILevelExtension levelExtension) {
			IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, pos, side);
			if (fluidHandlerInTank != null)
				return fluidHandlerInTank.fill(new FluidStack(fluid, amount), IFluidHandler.FluidAction.SIMULATE);
		}
		return 0;
	}
}
