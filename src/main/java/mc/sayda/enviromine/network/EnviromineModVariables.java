/*
 * Keeps per-player stats in a serializable data attachment and copies the server's values to the
 * owning client. The server sends a full NBT snapshot on login, respawn and dimension change. The
 * client handler copies that snapshot into its own attachment on the main thread, and a clone
 * handler decides which fields survive death.
 */
package mc.sayda.enviromine.network;

import java.util.function.Supplier;

import mc.sayda.enviromine.EnviromineMod;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EnviromineModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync payload with its codec and handler at common setup, so the packet
		// type is known before any player joins.
		EnviromineMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "enviromine");
	/**
	 * Because the attachment is built as serializable, its values are saved with the player's data
	 * and read back on load; new players get the field defaults below.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The instanceof check skips any entity that is not a server player, so only the
			// server sends.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Runs when a new player entity replaces the old one; without this copy the new entity
			// would start with defaults.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			clone.damage = original.damage;
			clone.statsOverlay = original.statsOverlay;
			// damage and statsOverlay always carry over, but the other three carry over only on a
			// non-death clone such as leaving the End. Death therefore resets toxicity to 0, and
			// sanity and health to 100.
			if (!event.isWasDeath()) {

				clone.toxicity = original.toxicity;
				clone.sanity = original.sanity;
				clone.health = original.health;
			}
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double toxicity = 0;
		public double sanity = 100.0;
		public double health = 100;
		public double damage = 0.0;
		public double statsOverlay = 1.0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("toxicity", toxicity);
			nbt.putDouble("sanity", sanity);
			nbt.putDouble("health", health);
			nbt.putDouble("damage", damage);
			nbt.putDouble("statsOverlay", statsOverlay);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// getDouble returns 0 for a missing key, so a tag without a field sets it to 0 instead
			// of keeping the default; for example, a tag lacking sanity yields 0, not 100.
			toxicity = nbt.getDouble("toxicity");
			sanity = nbt.getDouble("sanity");
			health = nbt.getDouble("health");
			damage = nbt.getDouble("damage");
			statsOverlay = nbt.getDouble("statsOverlay");
		}

		public void syncPlayerVariables(Entity entity) {
			// Sends the whole current state rather than a change; a non-server entity is ignored,
			// so calling this on the client does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("enviromine", "player_variables_sync"));
		/**
		 * Writes the attachment as one NBT tag and reads it back into a fresh PlayerVariables, so
		 * the set of fields on the wire is whatever serializeNBT and deserializeNBT handle.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only clientbound messages are applied; a copy sent by a client is dropped.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// Round-trips through NBT to copy every field into the existing attachment
					// instead of replacing it. enqueueWork moves this onto the main thread, and
					// any exception disconnects with its message.
					context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()));
				}).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
