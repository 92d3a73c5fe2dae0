/*
 * Charges one exposure to toxic air against the given entity, consuming mask filter if a charged
 * gas mask is worn and otherwise lowering the health value stored in the entity's attached player
 * variables. Unlike the per-tick height check, it has no height or clean-air condition of its own
 * and decides only on game mode and head item. Each call applies one fixed step.
 */
package mc.sayda.enviromine.procedures;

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

public class ToxicAirDrainProcedure {
    /**
     * Each call removes a fixed chunk of filter, far larger than the per-tick drain on the height
     * check, or 0.2 of the health value.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Creative and spectator players are skipped; a null mode from the helper, such as for a
        // non-player entity, is not skipped.
        if (getEntityGameType(entity) != GameType.CREATIVE && getEntityGameType(entity) != GameType.SPECTATOR) {
            // The mask must be in the gas-mask tag and hold a filter above zero; a missing
            // "filter" key reads as 0 and counts as spent.
            if ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("enviromine:gas_masks")))
                    && ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
                    .copyTag().getDouble("filter") > 0) {
                if ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("enviromine:gas_mask_basic")))) {
                    {
                        // Basic masks lose 4 per call with no clamp. A filter of 10 goes to 6,
                        // then 2, then -2, and the next call finds it not above zero and drains
                        // health instead.
                        double _tagValue = ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
                                .copyTag().getDouble("filter") - 4;
                        CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), _tag -> _tag.putDouble("filter", _tagValue));
                    }
                } else if ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("enviromine:gas_mask_advanced")))) {
                    {
                        // Advanced masks lose 2 per call, half the basic rate.
                        double _tagValue = ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
                                .copyTag().getDouble("filter") - 2;
                        CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), _tag -> _tag.putDouble("filter", _tagValue));
                    }
                } else {
                    {
                        // Other tagged masks lose 3 per call.
                        double _tagValue = ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
                                .copyTag().getDouble("filter") - 3;
                        CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), _tag -> _tag.putDouble("filter", _tagValue));
                    }
                }
            } else {
                {
                    // No mask or a spent filter costs 0.2 of the stored health value, which is
                    // then synced so the change is sent out.
                    EnviromineModVariables.PlayerVariables _vars = entity.getData(EnviromineModVariables.PLAYER_VARIABLES);
                    _vars.health = (entity.getData(EnviromineModVariables.PLAYER_VARIABLES).health) - 0.2;
                    _vars.syncPlayerVariables(entity);
                }
            }
        }
    }

    /**
     * Game mode comes from the server player directly, or from the client player list entry by
     * profile id; anything else yields null.
     */
    private static GameType getEntityGameType(Entity entity) {
        if (entity instanceof ServerPlayer serverPlayer)
            return serverPlayer.gameMode.getGameModeForPlayer();
        else if (entity instanceof Player player && player.level().isClientSide()) {
            PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
            if (playerInfo != null)
                return playerInfo.getGameMode();
        }
        return null;
    }
}
