/*
 * Carries a key-press event from client to server and runs the stats-overlay toggle there. The
 * codec writes two ints in a fixed order. handleData accepts only serverbound messages and queues
 * pressAction on the main thread, disconnecting the sender if that work fails.
 */
package mc.sayda.enviromine.network;

import mc.sayda.enviromine.EnviromineMod;
import mc.sayda.enviromine.procedures.ToggleStatsOverlayPressedProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ToggleStatsOverlayMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<ToggleStatsOverlayMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("enviromine", "key_toggle_stats_overlay"));
	public static final StreamCodec<RegistryFriendlyByteBuf, ToggleStatsOverlayMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, ToggleStatsOverlayMessage message) -> {
				// The decoder reads eventType first and pressedms second, so these two writes must
				// stay in this order.
				buffer.writeInt(message.eventType);
				buffer.writeInt(message.pressedms);
			},
			(RegistryFriendlyByteBuf buffer) -> new ToggleStatsOverlayMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ToggleStatsOverlayMessage> type() {
		return TYPE;
	}

	public static void handleData(final ToggleStatsOverlayMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// Presses are ignored while the player's chunk is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Only type 0 triggers the toggle; any other type is accepted but does nothing, and
		// pressedms is never used.
		if (type == 0) {
			ToggleStatsOverlayPressedProcedure.execute(entity);
		}
	}

	/**
	 * Registered at common setup so the payload type exists on both sides before it is sent.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EnviromineMod.addNetworkMessage(TYPE, STREAM_CODEC, ToggleStatsOverlayMessage::handleData);
	}
}
