// NeoForge stand-in.
package net.neoforged.neoforge.fluids.capability.templates;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
	protected FluidStack fluid = FluidStack.EMPTY;
	protected int capacity;
	public FluidTank(int capacity) { this.capacity = capacity; }

	@Override public int fill(FluidStack resource, FluidAction action) {
		// Only the fluid is compared here; NeoForge also requires equal data components and checks
		// the tank's validator.
		if (resource.isEmpty() || !fluid.isEmpty() && fluid.getFluid() != resource.getFluid())
			return 0;
		int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
		if (action.execute() && filled > 0) { fluid = resource.copyWithAmount(fluid.getAmount() + filled); onContentsChanged(); }
		return filled;
	}

	@Override public FluidStack drain(int maxDrain, FluidAction action) {
		int drained = Math.min(fluid.getAmount(), maxDrain);
		FluidStack stack = fluid.copyWithAmount(drained);
		if (action.execute() && drained > 0) { fluid = fluid.copyWithAmount(fluid.getAmount() - drained); onContentsChanged(); }
		return stack;
	}

	protected void onContentsChanged() {}

	public FluidTank readFromNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
		fluid = FluidStack.parseOptional(lookupProvider, nbt.getCompound("Fluid"));
		return this;
	}

	public CompoundTag writeToNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
		if (!fluid.isEmpty())
			nbt.put("Fluid", fluid.save(lookupProvider));
		return nbt;
	}
}
