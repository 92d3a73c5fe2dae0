/*
 * Declares the mod's blocks: four coal ore variants, five vent parts and oxygenated water, each
 * made by its class's constructor when the block registry fires. The registry names here also
 * become item ids, because EnviromineModItems reuses each id path for its block items. The five
 * vent entries are also what EnviromineModBlockEntities binds its block entity types to.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.block.BurningCoalOreBlock;
import mc.sayda.enviromine.block.DeepslateBurningCoalOreBlock;
import mc.sayda.enviromine.block.DeepslateHotCoalOreBlock;
import mc.sayda.enviromine.block.HotCoalOreBlock;
import mc.sayda.enviromine.block.OxygenatedWaterBlock;
import mc.sayda.enviromine.block.VentBlock;
import mc.sayda.enviromine.block.VentIntakeBlock;
import mc.sayda.enviromine.block.VentPipeBlock;
import mc.sayda.enviromine.block.VentPipeHBlock;
import mc.sayda.enviromine.block.VentPipeOBlock;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnviromineModBlocks {
	/**
	 * Must stay first, since each field below registers through it during static initialisation.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("enviromine");
	public static final DeferredBlock<Block> HOT_COAL_ORE = REGISTRY.register("hot_coal_ore", HotCoalOreBlock::new);
	public static final DeferredBlock<Block> DEEPSLATE_HOT_COAL_ORE = REGISTRY.register("deepslate_hot_coal_ore", DeepslateHotCoalOreBlock::new);
	public static final DeferredBlock<Block> DEEPSLATE_BURNING_COAL_ORE = REGISTRY.register("deepslate_burning_coal_ore", DeepslateBurningCoalOreBlock::new);
	public static final DeferredBlock<Block> BURNING_COAL_ORE = REGISTRY.register("burning_coal_ore", BurningCoalOreBlock::new);
	/**
	 * Renaming one of these ids also renames the matching block item, which reuses the path. Saved
	 * worlds refer to blocks by these ids.
	 */
	public static final DeferredBlock<Block> VENT = REGISTRY.register("vent", VentBlock::new);
	public static final DeferredBlock<Block> VENT_INTAKE = REGISTRY.register("vent_intake", VentIntakeBlock::new);
	public static final DeferredBlock<Block> VENT_PIPE = REGISTRY.register("vent_pipe", VentPipeBlock::new);
	public static final DeferredBlock<Block> VENT_PIPE_H = REGISTRY.register("vent_pipe_h", VentPipeHBlock::new);
	public static final DeferredBlock<Block> VENT_PIPE_O = REGISTRY.register("vent_pipe_o", VentPipeOBlock::new);
	/**
	 * Oxygenated water has no entry in EnviromineModItems, so it gets no block item.
	 */
	public static final DeferredBlock<Block> OXYGENATED_WATER = REGISTRY.register("oxygenated_water", OxygenatedWaterBlock::new);
}
