/*
 * Checks vent blocks in a Host level. Pipes move oxygenated water only between two vent
 * components, and only while the VentSystem setting is on. Horizontal pipes push the way they
 * face, and an outlet serves its neighbours in a fixed side order. Each vent block entity shows
 * one inventory and one tank on every side. The static helpers place blocks, then fill or read
 * tanks through the capability on the UP face.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import mc.sayda.enviromine.block.VentPipeHBlock;
import mc.sayda.enviromine.block.entity.VentBlockEntity;
import mc.sayda.enviromine.init.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredBlock;
import org.junit.jupiter.api.Test;

class VentSystemTest {
	static void place(BlockPos pos, DeferredBlock<Block> block) {
		Host.level().setBlock(pos, block.get().defaultBlockState(), 3);
	}

	/**
	 * All helpers use the UP face, which matters in the outlet test, where the side vents answer
	 * only toward the outlet.
	 */
	static IFluidHandler tank(BlockPos pos) {
		return Host.level().getCapability(Capabilities.FluidHandler.BLOCK, pos, Direction.UP);
	}

	static void fill(BlockPos pos, int amount) {
		tank(pos).fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), amount), IFluidHandler.FluidAction.EXECUTE);
	}

	static int amount(BlockPos pos) {
		// SIMULATE with Integer.MAX_VALUE reports the whole content without emptying the tank.
		return tank(pos).drain(Integer.MAX_VALUE, IFluidHandler.FluidAction.SIMULATE).getAmount();
	}

	@Test
	void verticalPipeMovesDownOnlyBetweenTwoComponentsWhileVentSystemIsOn() throws Exception {
		BlockPos pipe = new BlockPos(0, 10, 0);
		List<BlockPos> notified = new ArrayList<>();
		// A recorder block east of the outlet logs the position of every neighbour change it
		// hears.
		Host.level().setBlock(pipe.below().east(), new Block(BlockBehaviour.Properties.of()) {
			@Override
			protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moved) {
				notified.add(neighborPos);
			}
		}.defaultBlockState(), 3);
		place(pipe.above(), EnviromineModBlocks.VENT_INTAKE);
		place(pipe, EnviromineModBlocks.VENT_PIPE);
		place(pipe.below(), EnviromineModBlocks.VENT_PIPE_O);
		fill(pipe, 250);
		// Placing and filling may already have notified the recorder, so only changes during the
		// ticks are counted.
		notified.clear();
		Host.tick(10);
		assertEquals(List.of(150, 100), List.of(amount(pipe), amount(pipe.below())));
		// Exactly one entry, from the outlet, means the outlet updated its neighbours once in the
		// ten ticks.
		assertEquals(List.of(pipe.below()), notified);
		Host.setCommon("VentSystem", "false");
		Host.tick(10);
		// The setting is turned back on with no tick in between, so the next check sees only what
		// ten ticks with the system off left.
		Host.setCommon("VentSystem", "true");
		assertEquals(150, amount(pipe));
		// Without the intake the pipe has a component at one end only, so it must keep its 150.
		Host.level().setBlock(pipe.above(), Blocks.AIR.defaultBlockState(), 3);
		Host.tick(10);
		assertEquals(150, amount(pipe));
	}

	@Test
	void horizontalPipeFacesThePlacerAndMovesThatWay() {
		BlockPos pipe = new BlockPos(20, 10, 0);
		place(pipe.north(), EnviromineModBlocks.VENT);
		place(pipe.south(), EnviromineModBlocks.VENT);
		((BlockItem) EnviromineModItems.VENT_PIPE_H.get()).place(new BlockPlaceContext(Host.newPlayer(10), pipe));
		assertEquals(Direction.NORTH, Host.level().getBlockState(pipe).getValue(VentPipeHBlock.FACING));
		fill(pipe, 150);
		Host.tick(10);
		// Of 150, 100 moved north toward the facing and none moved south, leaving 50.
		assertEquals(List.of(50, 100, 0), List.of(amount(pipe), amount(pipe.north()), amount(pipe.south())));
	}

	@Test
	void outletServesDownNorthSouthWestEastInTurn() {
		BlockPos outlet = new BlockPos(40, 10, 0);
		// Each neighbour's tank answers only on its face toward the outlet.
		new RegisterCapabilitiesEvent().registerBlockEntity(Capabilities.FluidHandler.BLOCK, EnviromineModBlockEntities.VENT.get(), (entity, side) -> Host.level().getBlockEntity(outlet.relative(side.getOpposite())) == entity ? entity.getFluidTank() : null);
		for (Direction side : List.of(Direction.DOWN, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST))
			place(outlet.relative(side), EnviromineModBlocks.VENT);
		place(outlet, EnviromineModBlocks.VENT_PIPE_O);
		// 450 covers 100 each for four sides with 50 left over, so east, last in the order, comes
		// up short.
		fill(outlet, 450);
		Host.tick(10);
		// The mod's providers are registered again before reading, because amount asks on UP and
		// the filter above answers UP only for the vent below.
		EnviromineModBlockEntities.registerCapabilities(new RegisterCapabilitiesEvent());
		assertEquals(List.of(0, 100, 100, 100, 100, 50), List.of(amount(outlet), amount(outlet.below()), amount(outlet.north()), amount(outlet.south()), amount(outlet.west()), amount(outlet.east())));
	}

	@Test
	void everyVentBlockEntityAnswersItemAndFluidCapabilitiesOnEverySide() {
		BlockPos pos = new BlockPos(60, 10, 0);
		for (DeferredBlock<Block> block : List.of(EnviromineModBlocks.VENT, EnviromineModBlocks.VENT_INTAKE, EnviromineModBlocks.VENT_PIPE, EnviromineModBlocks.VENT_PIPE_H, EnviromineModBlocks.VENT_PIPE_O)) {
			// Moved east before each placement, so the five blocks sit side by side starting at x
			// 61.
			pos = pos.east();
			place(pos, block);
			VentBlockEntity entity = (VentBlockEntity) Host.level().getBlockEntity(pos);
			// Slot 8 is filled on the entity itself, so the handlers looked up below must read
			// that same inventory.
			entity.setItem(8, new ItemStack(EnviromineModItems.AIR_FILTER.get()));
			for (Direction side : Direction.values()) {
				SidedInvWrapper items = (SidedInvWrapper) Host.level().getCapability(Capabilities.ItemHandler.BLOCK, pos, side);
				assertSame(EnviromineModItems.AIR_FILTER.get(), items.getStackInSlot(8).getItem());
				// assertSame requires the entity's own tank object on each side, not a per-side
				// wrapper.
				assertSame(entity.getFluidTank(), Host.level().getCapability(Capabilities.FluidHandler.BLOCK, pos, side));
			}
		}
	}
}
