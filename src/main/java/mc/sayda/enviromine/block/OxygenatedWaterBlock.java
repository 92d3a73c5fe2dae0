/*
 * A liquid block bound to the oxygenated water source fluid; that fluid holder must already be
 * registered when this block is constructed.
 */
package mc.sayda.enviromine.block;

import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OxygenatedWaterBlock extends LiquidBlock {
	public OxygenatedWaterBlock() {
		super(EnviromineModFluids.OXYGENATED_WATER.get(), BlockBehaviour.Properties.of());
	}
}
