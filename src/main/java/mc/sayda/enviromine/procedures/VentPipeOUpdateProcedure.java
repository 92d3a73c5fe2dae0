/*
 * Moves oxygenated water out of a vent block into its neighbours each time execute runs for its
 * position. It only runs when the vent system is enabled in config and at least one of the six
 * adjacent blocks has the valid_vent_components tag. Fluid goes to five sides in a fixed order:
 * down, north, south, west, east. The block above can pass the tag check but never receives fluid.
 * For each side, two simulate helpers size the move, and then that amount is drained here and
 * filled into the neighbour through the block fluid handler capability.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class VentPipeOUpdateProcedure {
	/**
	 * BlockPos.containing floors the double coordinates, so any point inside the block selects the
	 * same cells; only the fluid handlers of this block and its neighbours are changed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Reused for each side and only ever given int results from the helpers, so the (int)
		// casts below lose nothing.
		double liquid = 0;
		if ((EnviromineConfigConfiguration.VENT_SYSTEM.get())) {
			// The tag is rebuilt from its id for every lookup; one tagged neighbour on any side,
			// including above, is enough to run all five transfers.
			if (world.getBlockState(BlockPos.containing(x, y + 1, z))
					.is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					|| world.getBlockState(BlockPos.containing(x + 1, y, z))
							.is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					|| world.getBlockState(BlockPos.containing(x - 1, y, z))
							.is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					|| world.getBlockState(BlockPos.containing(x, y, z + 1))
							.is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					|| world.getBlockState(BlockPos.containing(x, y, z - 1))
							.is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					|| world.getBlockState(BlockPos.containing(x, y - 1, z))
							.is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
				// For each side, move up to 100 units of oxygenated water into the neighbouring block,
				// limited by what this block can give and the neighbour can take
				liquid = drainTankSimulate(world, BlockPos.containing(x, y, z), 100, Direction.DOWN);
				// Caps the amount at what the lower neighbour would accept as oxygenated water.
				// Example: the simulated drain gives 100 and the block below has room for 40, so
				// liquid becomes 40, and exactly 40 is drained and then filled.
				liquid = fillTankSimulate(world, BlockPos.containing(x, y - 1, z), (int) liquid, Direction.UP,
						EnviromineModFluids.OXYGENATED_WATER.get());
				if (world instanceof ILevelExtension levelExtension) {
					// Draining only after both simulations keeps the executed drain equal to what
					// the neighbour said it would take.
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), Direction.DOWN);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.drain((int) liquid, IFluidHandler.FluidAction.EXECUTE);
				}
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y - 1, z), Direction.UP);
					// With no handler below, the fill is dropped.
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), (int) liquid), IFluidHandler.FluidAction.EXECUTE);
				}
				// Each side simulates again against the tank as the previous side left it, so the
				// 100 cap applies per side and one call can move up to 500. Example, with a tank
				// that gives what it holds up to the request: it holds 150 and down takes 60,
				// leaving 90. North can then take at most 90, and if it does, south, west and east
				// get 0.
				liquid = drainTankSimulate(world, BlockPos.containing(x, y, z), 100, Direction.NORTH);
				liquid = fillTankSimulate(world, BlockPos.containing(x, y, z - 1), (int) liquid, Direction.SOUTH,
						EnviromineModFluids.OXYGENATED_WATER.get());
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), Direction.NORTH);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.drain((int) liquid, IFluidHandler.FluidAction.EXECUTE);
				}
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z - 1), Direction.SOUTH);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), (int) liquid), IFluidHandler.FluidAction.EXECUTE);
				}
				// South is z + 1, and the neighbour is reached through its NORTH face, the face
				// toward this block; every side uses the same opposite-face pairing.
				liquid = drainTankSimulate(world, BlockPos.containing(x, y, z), 100, Direction.SOUTH);
				liquid = fillTankSimulate(world, BlockPos.containing(x, y, z + 1), (int) liquid, Direction.NORTH,
						EnviromineModFluids.OXYGENATED_WATER.get());
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), Direction.SOUTH);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.drain((int) liquid, IFluidHandler.FluidAction.EXECUTE);
				}
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z + 1), Direction.NORTH);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), (int) liquid), IFluidHandler.FluidAction.EXECUTE);
				}
				liquid = drainTankSimulate(world, BlockPos.containing(x, y, z), 100, Direction.WEST);
				liquid = fillTankSimulate(world, BlockPos.containing(x - 1, y, z), (int) liquid, Direction.EAST,
						EnviromineModFluids.OXYGENATED_WATER.get());
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), Direction.WEST);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.drain((int) liquid, IFluidHandler.FluidAction.EXECUTE);
				}
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x - 1, y, z), Direction.EAST);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), (int) liquid), IFluidHandler.FluidAction.EXECUTE);
				}
				// East comes last, so it only gets what the four earlier sides left in this block.
				liquid = drainTankSimulate(world, BlockPos.containing(x, y, z), 100, Direction.EAST);
				liquid = fillTankSimulate(world, BlockPos.containing(x + 1, y, z), (int) liquid, Direction.WEST,
						EnviromineModFluids.OXYGENATED_WATER.get());
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), Direction.EAST);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.drain((int) liquid, IFluidHandler.FluidAction.EXECUTE);
				}
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x + 1, y, z), Direction.WEST);
					if (fluidHandlerInTank != null)
						fluidHandlerInTank.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), (int) liquid), IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}
	}

	// Returns how much could be drained from the block's fluid handler, without draining it
	private static int drainTankSimulate(LevelAccessor world, BlockPos pos, int amount, Direction side) {
		// A world that is not an ILevelExtension has no capability lookup here and falls through
		// to 0.
		if (world instanceof ILevelExtension levelExtension) {
			IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, pos, side);
			if (fluidHandlerInTank != null)
				return fluidHandlerInTank.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount();
		}
		// A 0 here makes the caller's fill simulation ask for 0, so the whole side moves nothing.
		return 0;
	}

	// Returns how much of the fluid the block's fluid handler would accept, without filling it
	private static int fillTankSimulate(LevelAccessor world, BlockPos pos, int amount, Direction side, Fluid fluid) {
		if (world instanceof ILevelExtension levelExtension) {
			IFluidHandler fluidHandlerInTank = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, pos, side);
			if (fluidHandlerInTank != null)
				return fluidHandlerInTank.fill(new FluidStack(fluid, amount), IFluidHandler.FluidAction.SIMULATE);
		}
		// For a missing neighbour handler this 0 becomes the amount drained and filled, so no
		// fluid leaves this block.
		return 0;
	}
}
