/*
 * Registers the oxygenated water fluid type with default properties; EnviromineModFluids reaches
 * it through a supplier, so it is only read after registration.
 */
package mc.sayda.enviromine.init;

import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class EnviromineModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "enviromine");
	public static final DeferredHolder<FluidType, FluidType> OXYGENATED_WATER_TYPE = REGISTRY.register("oxygenated_water", () -> new FluidType(FluidType.Properties.create()));
}
