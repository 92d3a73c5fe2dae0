/*
 * Registers the clean air effect; PlayerTest expects a player under it to take no depth drain
 * below the toxicity start.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.potion.CleanAirMobEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnviromineModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "enviromine");
	public static final DeferredHolder<MobEffect, MobEffect> CLEAN_AIR = REGISTRY.register("clean_air", () -> new CleanAirMobEffect());
}
