/*
 * Registers the block outline entity type under the enviromine namespace and, on the mod bus,
 * gives it default mob attributes.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.entity.BlockOutlineEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EnviromineModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "enviromine");
	/**
	 * Uses the MISC category, and the builder's build id matches the registry name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BlockOutlineEntity>> BLOCK_OUTLINE = REGISTRY.register("block_outline",
			() -> EntityType.Builder.<BlockOutlineEntity>of(BlockOutlineEntity::new, MobCategory.MISC).build("block_outline"));

	/**
	 * Without this entry the mob type has no default attributes, which living entities need when
	 * they are created; ModLoadTest checks that the supplier exists.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(BLOCK_OUTLINE.get(), BlockOutlineEntity.createAttributes().build());
	}
}
