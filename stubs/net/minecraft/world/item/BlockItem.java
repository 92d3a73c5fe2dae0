// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }
	public Block getBlock() { return block; }
	/**
	 * Places unconditionally and uses up nothing, unlike Minecraft's place, which returns an
	 * InteractionResult.
	 */
	public void place(BlockPlaceContext context) { context.getLevel().setBlock(context.getClickedPos(), block.getStateForPlacement(context), 11); }
}
