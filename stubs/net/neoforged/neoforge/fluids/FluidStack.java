// NeoForge stand-in.
package net.neoforged.neoforge.fluids;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public final class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(null, 0);
	private final Fluid fluid;
	private final int amount;
	public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }
	/**
	 * Gives null for EMPTY here; NeoForge returns Fluids.EMPTY for an empty stack.
	 */
	public Fluid getFluid() { return fluid; }
	public int getAmount() { return amount; }
	public boolean isEmpty() { return fluid == null || amount <= 0; }
	public FluidStack copyWithAmount(int amount) { return isEmpty() ? EMPTY : new FluidStack(fluid, amount); }

	public Tag save(HolderLookup.Provider lookupProvider) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.FLUID.getKey(fluid).toString());
		tag.putDouble("amount", amount);
		return tag;
	}

	public static FluidStack parseOptional(HolderLookup.Provider lookupProvider, CompoundTag tag) {
		Fluid fluid = tag.contains("id") ? BuiltInRegistries.FLUID.get(ResourceLocation.parse(tag.getString("id"))) : null;
		return fluid == null ? EMPTY : new FluidStack(fluid, (int) tag.getDouble("amount"));
	}
}
