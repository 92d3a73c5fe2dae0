/*
 * Declares the mod's items. Six items with their own classes, namely the helmets, air filter and
 * PDA, are registered directly. The other nine are block items, one for each block in
 * EnviromineModBlocks except oxygenated water. Block items go through the block helper, which
 * gives each the id of its block. Every item is constructed only when the item registry fires.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.item.AirFilterItem;
import mc.sayda.enviromine.item.GasMaskAdvancedItem;
import mc.sayda.enviromine.item.GasMaskBasicItem;
import mc.sayda.enviromine.item.GasMaskItem;
import mc.sayda.enviromine.item.HardHatItem;
import mc.sayda.enviromine.item.PDAItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnviromineModItems {
	/**
	 * Kept first because every field below registers through it while the class initialises.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("enviromine");
	public static final DeferredItem<Item> GAS_MASK_HELMET = REGISTRY.register("gas_mask_helmet", GasMaskItem.Helmet::new);
	public static final DeferredItem<Item> AIR_FILTER = REGISTRY.register("air_filter", AirFilterItem::new);
	public static final DeferredItem<Item> HOT_COAL_ORE = block(EnviromineModBlocks.HOT_COAL_ORE);
	public static final DeferredItem<Item> DEEPSLATE_HOT_COAL_ORE = block(EnviromineModBlocks.DEEPSLATE_HOT_COAL_ORE);
	public static final DeferredItem<Item> DEEPSLATE_BURNING_COAL_ORE = block(EnviromineModBlocks.DEEPSLATE_BURNING_COAL_ORE);
	public static final DeferredItem<Item> BURNING_COAL_ORE = block(EnviromineModBlocks.BURNING_COAL_ORE);
	public static final DeferredItem<Item> GAS_MASK_ADVANCED_HELMET = REGISTRY.register("gas_mask_advanced_helmet", GasMaskAdvancedItem.Helmet::new);
	public static final DeferredItem<Item> GAS_MASK_BASIC_HELMET = REGISTRY.register("gas_mask_basic_helmet", GasMaskBasicItem.Helmet::new);
	public static final DeferredItem<Item> HARD_HAT_HELMET = REGISTRY.register("hard_hat_helmet", HardHatItem.Helmet::new);
	public static final DeferredItem<Item> VENT = block(EnviromineModBlocks.VENT);
	public static final DeferredItem<Item> VENT_INTAKE = block(EnviromineModBlocks.VENT_INTAKE);
	public static final DeferredItem<Item> VENT_PIPE = block(EnviromineModBlocks.VENT_PIPE);
	public static final DeferredItem<Item> PDA = REGISTRY.register("pda", PDAItem::new);
	public static final DeferredItem<Item> VENT_PIPE_H = block(EnviromineModBlocks.VENT_PIPE_H);
	public static final DeferredItem<Item> VENT_PIPE_O = block(EnviromineModBlocks.VENT_PIPE_O);

	/**
	 * Uses default properties. For example, EnviromineModBlocks.VENT yields an item registered as
	 * enviromine:vent.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The id comes from the holder's getId(), which is known before the block is built.
		// block.get() waits inside the supplier until the block exists.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
