/*
 * A plain block with default properties and no behaviour of its own.
 */
package mc.sayda.enviromine.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BurningCoalOreBlock extends Block {
	public BurningCoalOreBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
