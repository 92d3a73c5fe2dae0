/*
 * A plain block with default properties and no behaviour of its own.
 */
package mc.sayda.enviromine.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class HotCoalOreBlock extends Block {
	public HotCoalOreBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
