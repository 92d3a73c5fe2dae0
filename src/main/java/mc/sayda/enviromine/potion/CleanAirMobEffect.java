/*
 * A beneficial mob effect, with colour argument -1 and no behaviour of its own.
 */
package mc.sayda.enviromine.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CleanAirMobEffect extends MobEffect {
	public CleanAirMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
