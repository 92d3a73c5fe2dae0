/*
 * A plain block built from default properties, with no behaviour of its own.
 */
package mc.sayda.enviromine.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DeepslateBurningCoalOreBlock extends Block {
	public DeepslateBurningCoalOreBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
