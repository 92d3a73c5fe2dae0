/*
 * Registers one block entity type for each of the five vent blocks and, on the mod event bus,
 * exposes item and fluid capabilities for each type. Each type is created lazily when the registry
 * fires, binding a block entity constructor to the block fetched from EnviromineModBlocks at that
 * moment, so the blocks must already be registered. registerCapabilities then looks up the
 * registered types and hands neighbours querying from a given side the entity's own inventory or
 * tank.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.block.entity.VentBlockEntity;
import mc.sayda.enviromine.block.entity.VentIntakeBlockEntity;
import mc.sayda.enviromine.block.entity.VentPipeBlockEntity;
import mc.sayda.enviromine.block.entity.VentPipeHBlockEntity;
import mc.sayda.enviromine.block.entity.VentPipeOBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EnviromineModBlockEntities {
	/**
	 * Declared before the holders because the static initialisers of the fields below call
	 * register, which uses this field. Moving it lower would leave it null while the class
	 * initialises.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE,"enviromine");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<VentBlockEntity>> VENT = register("vent", EnviromineModBlocks.VENT, VentBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<VentIntakeBlockEntity>> VENT_INTAKE = register("vent_intake", EnviromineModBlocks.VENT_INTAKE, VentIntakeBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<VentPipeBlockEntity>> VENT_PIPE = register("vent_pipe", EnviromineModBlocks.VENT_PIPE, VentPipeBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<VentPipeHBlockEntity>> VENT_PIPE_H = register("vent_pipe_h", EnviromineModBlocks.VENT_PIPE_H, VentPipeHBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<VentPipeOBlockEntity>> VENT_PIPE_O = register("vent_pipe_o", EnviromineModBlocks.VENT_PIPE_O, VentPipeOBlockEntity::new);

	/**
	 * The parameter is a DeferredHolder so the DeferredBlock fields of EnviromineModBlocks fit.
	 * block.get() is called only inside the supplier, when registration runs, because calling it
	 * earlier would fail before the block exists. build(null) supplies no data-fixer type.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Item access wraps the block entity as a WorldlyContainer, so the side it is queried from
		// limits which slots are exposed. The cast throws ClassCastException if an entity class
		// stops implementing that interface.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, VENT.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		// Fluid access returns the entity's own tank for every side, including a null side; the
		// side argument is not used.
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, VENT.get(), (blockEntity, side) -> ((VentBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, VENT_INTAKE.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, VENT_INTAKE.get(), (blockEntity, side) -> ((VentIntakeBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, VENT_PIPE.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, VENT_PIPE.get(), (blockEntity, side) -> ((VentPipeBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, VENT_PIPE_H.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, VENT_PIPE_H.get(), (blockEntity, side) -> ((VentPipeHBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, VENT_PIPE_O.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, VENT_PIPE_O.get(), (blockEntity, side) -> ((VentPipeOBlockEntity) blockEntity).getFluidTank());
	}
}
