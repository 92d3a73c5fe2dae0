/*
 * Registers the source and flowing forms of oxygenated water, which share one set of properties
 * linking the fluid type, both fluids and the liquid block.
 */
package mc.sayda.enviromine.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnviromineModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "enviromine");
	/**
	 * Every link is a supplier, so these fields can name each other before any of them is
	 * registered. The block supplier casts, and throws if EnviromineModBlocks.OXYGENATED_WATER is
	 * not a LiquidBlock.
	 */
	private static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> EnviromineModFluidTypes.OXYGENATED_WATER_TYPE.get(), () -> EnviromineModFluids.OXYGENATED_WATER.get(),
			() -> EnviromineModFluids.FLOWING_OXYGENATED_WATER.get()).block(() -> (LiquidBlock) EnviromineModBlocks.OXYGENATED_WATER.get());
	public static final DeferredHolder<Fluid, FlowingFluid> OXYGENATED_WATER = REGISTRY.register("oxygenated_water", () -> new BaseFlowingFluid.Source(PROPERTIES));
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_OXYGENATED_WATER = REGISTRY.register("flowing_oxygenated_water", () -> new BaseFlowingFluid.Flowing(PROPERTIES));
}
