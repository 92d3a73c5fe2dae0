/*
 * Holds nine item slots and a 1000-unit fluid tank for a vent block and writes both into the
 * block's saved data. Any change to the tank marks the entity changed, and every slot is open to
 * automation from every side.
 */
package mc.sayda.enviromine.block.entity;

import java.util.stream.IntStream;

import mc.sayda.enviromine.init.EnviromineModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

/**
 * A vent part's tank and slots, saved with the block; the other vent parts extend it with their own type.
 */
public class VentBlockEntity extends BlockEntity implements WorldlyContainer {
	/**
	 * Fixed at nine slots; getItem and setItem throw for indexes outside 0 to 8.
	 */
	private final NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);
	private final FluidTank fluidTank = new FluidTank(1000) {
		@Override
		protected void onContentsChanged() {
			super.onContentsChanged();
			// Marks the block entity dirty so the new tank contents are saved with the chunk.
			setChanged();
		}
	};

	public VentBlockEntity(BlockPos position, BlockState state) {
		this(EnviromineModBlockEntities.VENT.get(), position, state);
	}

	/**
	 * Lets subclasses pass their own registered type while sharing all storage and saving code.
	 */
	protected VentBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	protected void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		// loadAllItems only sets slots present in the tag, and saveAllItems writes no empty slots.
		// Without this clear, a slot that is now empty would keep its old stack when data is
		// loaded into an existing entity.
		this.stacks.clear();
		ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);
		// getCompound yields an empty tag when the fluidTank key is missing.
		fluidTank.readFromNBT(lookupProvider, compound.getCompound("fluidTank"));
	}

	@Override
	protected void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
		compound.put("fluidTank", fluidTank.writeToNBT(lookupProvider, new CompoundTag()));
	}

	public FluidTank getFluidTank() {
		return fluidTank;
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		return stacks.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return ContainerHelper.removeItem(stacks, slot, amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return ContainerHelper.takeItem(stacks, slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	@Override
	public boolean stillValid(Player player) {
		// Any player may use the inventory, at any distance.
		return true;
	}

	@Override
	public void clearContent() {
		stacks.clear();
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every side exposes all nine slots, as the array {0, 1, ..., 8}.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Together with the take check below, any item may be moved in or out of any slot through
		// any face.
		return true;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}
}
