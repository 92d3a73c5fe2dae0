/*
 * Each player tick, while the player is below the configured toxicity height, lacks the clean-air
 * effect and is not in creative or spectator mode, this drains either the filter on a worn gas
 * mask or the mod's own health value. The worn head item decides which: a tagged gas mask whose
 * "filter" is above zero loses filter, and anything else costs 0.2 of the health value stored in
 * the player's attached variables, which is then synced. The game-mode helper reads the server
 * player's mode directly and falls back to the client's player list.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.init.EnviromineModMobEffects;
import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class InsanityDrainProcedure {
    /**
     * Registered as a static listener by the class annotation, so it fires for every player on
     * every post-tick event without any other setup.
     */
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event.getEntity());
    }

    public static void execute(Entity entity) {
        // Guards the helper calls below, which all dereference the entity.
        if (entity == null)
            return;
        // Applies only strictly below the configured start height. For example, with a start of 40
        // a player at y=30 gives 10 > 0 and is affected, while one at y=40 gives 0 and is not. A
        // null game mode from the helper matches neither creative nor spectator, so it still
        // counts as exposed.
        if (((EnviromineConfigConfiguration.TOXICITY_START.get()) - (entity.getY())) > 0
                && !(entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(EnviromineModMobEffects.CLEAN_AIR))
                && (getEntityGameType(entity) != GameType.CREATIVE && getEntityGameType(entity) != GameType.SPECTATOR)) {
            // A missing "filter" key reads as 0, so a tagged mask with no stored filter falls
            // through to the health drain exactly like having no mask.
            if ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("enviromine:gas_masks")))
                    && ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
                    .copyTag().getDouble("filter") > 0) {
                // Basic masks lose 0.3 per tick, the fastest rate of the three branches.
                if ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("enviromine:gas_mask_basic")))) {
                    {
                        // The value is read, reduced and written back in two steps, with no clamp.
                        // A basic mask at 1.0 goes to 0.7, 0.4, 0.1 and then -0.2; on the next
                        // tick -0.2 fails the "> 0" test and the health drain starts instead.
                        double _tagValue = ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
                                .copyTag().getDouble("filter") - 0.3;
                        CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), _tag -> _tag.putDouble("filter", _tagValue));
                    }
                } else if ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("enviromine:gas_mask_advanced")))) {
                    {
                        // Advanced masks lose 0.1 per tick, so the same filter lasts three times
                        // as long as on a basic mask.
                        double _tagValue = ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
                                .copyTag().getDouble("filter") - 0.1;
                        CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), _tag -> _tag.putDouble("filter", _tagValue));
                    }
                } else {
                    {
                        // Any other tagged gas mask loses 0.2 per tick.
                        double _tagValue = ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
                                .copyTag().getDouble("filter") - 0.2;
                        CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), _tag -> _tag.putDouble("filter", _tagValue));
                    }
                }
            } else {
                {
                    // Reached when there is no mask or its filter is spent. The drained value
                    // lives in the mod's attached player variables, not in the entity's own
                    // health, and syncing afterwards pushes the new value out.
                    EnviromineModVariables.PlayerVariables _vars = entity.getData(EnviromineModVariables.PLAYER_VARIABLES);
                    _vars.health = (entity.getData(EnviromineModVariables.PLAYER_VARIABLES).health) - 0.2;
                    _vars.syncPlayerVariables(entity);
                }
            }
        }
    }

    /**
     * Returns the game mode from the server player object when on the server, or from the client
     * connection's player list entry matched by profile id when on the client side.
     */
    private static GameType getEntityGameType(Entity entity) {
        if (entity instanceof ServerPlayer serverPlayer)
            return serverPlayer.gameMode.getGameModeForPlayer();
        else if (entity instanceof Player player && player.level().isClientSide()) {
            PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
            if (playerInfo != null)
                return playerInfo.getGameMode();
        }
        // Non-players, and client players with no player list entry, give null, and callers treat
        // null as a survival-like mode.
        return null;
    }
}
