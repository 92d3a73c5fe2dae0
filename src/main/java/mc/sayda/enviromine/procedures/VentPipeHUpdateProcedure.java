/*
 * Moves up to 100 units of fluid per call from a horizontal vent pipe into the neighbouring block
 * it faces, when the vent system is enabled in config. The pipe's facing, read from its block
 * state, picks which neighbour is the target; both neighbours along that axis must carry the
 * valid-vent-components tag. The amount is settled by two simulations before anything moves: first
 * how much the pipe can give, then how much of that the target accepts as oxygenated water. Only
 * then are the real drain and fill run with the accepted amount, after which the target's
 * neighbours are updated.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class VentPipeHUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
        // Holds first the simulated drain amount, then the simulated fill amount that replaces it;
        // both are whole units.
        double liquid = 0;
        // With the vent system off in config, nothing at all happens.
        if ((EnviromineConfigConfiguration.VENT_SYSTEM.get())) {
            // Facing up or down matches no branch, so such pipes do nothing.
            if ((getDirectionFromBlockState(blockstate)) == Direction.NORTH) {
                // Both ends along the pipe's axis must be valid components, the block behind as
                // well as the one in front, or no fluid moves.
                if ((world.getBlockState(BlockPos.containing(x, y, (z + 1)))).is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
                        && (world.getBlockState(BlockPos.containing(x, y, (z - 1)))).is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
                    // Asks the pipe's own handler, on its facing side, how much it could give up
                    // to 100, without changing anything; no handler gives 0.
                    liquid = drainTankSimulate(world, BlockPos.containing(x, y, z), 100, Direction.NORTH);
                    // Asks the target, through its side facing back at the pipe, how much
                    // oxygenated water it would take out of that amount. The answer can only be
                    // equal or smaller. For example, a pipe holding 60 and a target with room for
                    // 40 give 60 and then 40.
                    liquid = fillTankSimulate(world, BlockPos.containing(x, y, (z - 1)), (int) liquid, Direction.SOUTH, EnviromineModFluids.OXYGENATED_WATER.get());
                    // The real drain uses the accepted amount, not the offered one, so in the
                    // example the pipe gives 40 and keeps 20 instead of losing fluid the target
                    // could not hold.
                    if (world instanceof ILevelExtension _ext) {
                        IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), Direction.NORTH);
                        if (_fluidHandler != null)
                            _fluidHandler.drain((int) liquid, IFluidHandler.FluidAction.EXECUTE);
                    }
                    // Whatever fluid the pipe held, the target always receives oxygenated water in
                    // the same amount.
                    if (world instanceof ILevelExtension _ext) {
                        IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, (z - 1)), Direction.SOUTH);
                        if (_fluidHandler != null)
                            _fluidHandler.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), (int) liquid), IFluidHandler.FluidAction.EXECUTE);
                    }
                    // Runs even when the amount was 0, so the target's neighbours are notified on
                    // every call that passes the component check.
                    if (world instanceof Level _level)
                        _level.updateNeighborsAt(BlockPos.containing(x, y, (z - 1)), _level.getBlockState(BlockPos.containing(x, y, (z - 1))).getBlock());
                }
            } else if ((getDirectionFromBlockState(blockstate)) == Direction.SOUTH) {
                // North means z-1 and south z+1 here, so this branch sends fluid the opposite way
                // from the north branch under the same two-sided check.
                if ((world.getBlockState(BlockPos.containing(x, y, (z + 1)))).is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
                        && (world.getBlockState(BlockPos.containing(x, y, (z - 1)))).is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
                    // Same simulate-then-execute order as the north case, with the target at z+1
                    // filled through its north side.
                    liquid = drainTankSimulate(world, BlockPos.containing(x, y, z), 100, Direction.SOUTH);
                    liquid = fillTankSimulate(world, BlockPos.containing(x, y, (z + 1)), (int) liquid, Direction.NORTH, EnviromineModFluids.OXYGENATED_WATER.get());
                    if (world instanceof ILevelExtension _ext) {
                        IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), Direction.SOUTH);
                        if (_fluidHandler != null)
                            _fluidHandler.drain((int) liquid, IFluidHandler.FluidAction.EXECUTE);
                    }
                    if (world instanceof ILevelExtension _ext) {
                        IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, (z + 1)), Direction.NORTH);
                        if (_fluidHandler != null)
                            _fluidHandler.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), (int) liquid), IFluidHandler.FluidAction.EXECUTE);
                    }
                    if (world instanceof Level _level)
                        _level.updateNeighborsAt(BlockPos.containing(x, y, (z + 1)), _level.getBlockState(BlockPos.containing(x, y, (z + 1))).getBlock());
                }
            } else if ((getDirectionFromBlockState(blockstate)) == Direction.WEST) {
                // West and east pipes check the x neighbours, with west sending to x-1 and east to
                // x+1.
                if ((world.getBlockState(BlockPos.containing((x + 1), y, z))).is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
                        && (world.getBlockState(BlockPos.containing((x - 1), y, z))).is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
                    // Same order as the north case, with the target at x-1 filled through its east
                    // side.
                    liquid = drainTankSimulate(world, BlockPos.containing(x, y, z), 100, Direction.WEST);
                    liquid = fillTankSimulate(world, BlockPos.containing((x - 1), y, z), (int) liquid, Direction.EAST, EnviromineModFluids.OXYGENATED_WATER.get());
                    if (world instanceof ILevelExtension _ext) {
                        IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), Direction.WEST);
                        if (_fluidHandler != null)
                            _fluidHandler.drain((int) liquid, IFluidHandler.FluidAction.EXECUTE);
                    }
                    if (world instanceof ILevelExtension _ext) {
                        IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing((x - 1), y, z), Direction.EAST);
                        if (_fluidHandler != null)
                            _fluidHandler.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), (int) liquid), IFluidHandler.FluidAction.EXECUTE);
                    }
                    if (world instanceof Level _level)
                        _level.updateNeighborsAt(BlockPos.containing((x - 1), y, z), _level.getBlockState(BlockPos.containing((x - 1), y, z)).getBlock());
                }
            } else if ((getDirectionFromBlockState(blockstate)) == Direction.EAST) {
                // Same component check as the west case, but the target is x+1, filled through its
                // west side.
                if ((world.getBlockState(BlockPos.containing((x + 1), y, z))).is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
                        && (world.getBlockState(BlockPos.containing((x - 1), y, z))).is(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
                    liquid = drainTankSimulate(world, BlockPos.containing(x, y, z), 100, Direction.EAST);
                    liquid = fillTankSimulate(world, BlockPos.containing((x + 1), y, z), (int) liquid, Direction.WEST, EnviromineModFluids.OXYGENATED_WATER.get());
                    if (world instanceof ILevelExtension _ext) {
                        IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), Direction.EAST);
                        if (_fluidHandler != null)
                            _fluidHandler.drain((int) liquid, IFluidHandler.FluidAction.EXECUTE);
                    }
                    if (world instanceof ILevelExtension _ext) {
                        IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing((x + 1), y, z), Direction.WEST);
                        if (_fluidHandler != null)
                            _fluidHandler.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), (int) liquid), IFluidHandler.FluidAction.EXECUTE);
                    }
                    if (world instanceof Level _level)
                        _level.updateNeighborsAt(BlockPos.containing((x + 1), y, z), _level.getBlockState(BlockPos.containing((x + 1), y, z)).getBlock());
                }
            }
        }
    }

    /**
     * Reads the pipe's direction: a "facing" direction property is used as is; otherwise an "axis"
     * property of axis values maps to that axis's positive direction; otherwise north is assumed.
     */
    private static Direction getDirectionFromBlockState(BlockState blockState) {
        Property<?> prop = blockState.getBlock().getStateDefinition().getProperty("facing");
        if (prop instanceof DirectionProperty _dp) {
            // Any of the six directions can come back here, but only the four horizontal ones move
            // fluid.
            return blockState.getValue(_dp);
        }
        prop = blockState.getBlock().getStateDefinition().getProperty("axis");
        // Checking the first possible value confirms the enum holds axes before casting. X gives
        // east, Z gives south and Y gives up, which no branch handles.
        if (prop instanceof EnumProperty _ap && _ap.getPossibleValues().toArray()[0] instanceof Direction.Axis) {
            return Direction.fromAxisAndDirection((Direction.Axis) blockState.getValue(_ap), Direction.AxisDirection.POSITIVE);
        }
        // Blocks with neither property are treated as facing north.
        return Direction.NORTH;
    }

    /**
     * Returns how much a drain of the given amount would remove, or 0 if the level offers no
     * capabilities or the block has no fluid handler on that side.
     */
    private static int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount, Direction side) {
        if (level instanceof ILevelExtension _ext) {
            IFluidHandler _fh = _ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, side);
            if (_fh != null)
                return _fh.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount();
        }
        return 0;
    }

    /**
     * Returns how much of the given fluid the handler would accept, or 0 when no handler is found,
     * which also makes the later real transfer move nothing.
     */
    private static int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount, Direction side, Fluid fluid) {
        if (level instanceof ILevelExtension _ext) {
            IFluidHandler _fh = _ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, side);
            if (_fh != null)
                return _fh.fill(new FluidStack(fluid, amount), IFluidHandler.FluidAction.SIMULATE);
        }
        return 0;
    }
}
