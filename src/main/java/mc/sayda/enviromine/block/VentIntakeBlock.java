/*
 * The vent intake is a VentBlock with default properties whose block entity is a
 * VentIntakeBlockEntity, so it carries the intake's own registered type.
 */
package mc.sayda.enviromine.block;

import mc.sayda.enviromine.block.entity.VentIntakeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class VentIntakeBlock extends VentBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new VentIntakeBlockEntity(pos, state);
	}
}
