// NeoForge stand-in.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.*;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Encodes a payload with its registered codec, decodes it on the other side and hands it to its handler there. */
public final class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { deliver(player.connection, PacketFlow.CLIENTBOUND, payload); }
	public static void sendToServer(CustomPacketPayload payload) { deliver(Minecraft.getInstance().getConnection().getConnection(), PacketFlow.SERVERBOUND, payload); }

	@SuppressWarnings("unchecked")
	private static void deliver(Connection connection, PacketFlow flow, CustomPacketPayload payload) {
		PayloadRegistrar.Registration<CustomPacketPayload> registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.PAYLOADS.get(payload.type().id());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		Player receiver = flow == PacketFlow.CLIENTBOUND ? connection.clientPlayer : connection.serverPlayer;
		if (receiver == null)
			return;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(RegistryAccess.EMPTY);
		registration.codec().encode(buffer, payload);
		// The handler runs inside this send call, while NeoForge delivers the payload over the
		// network later.
		registration.handler().handle(registration.codec().decode(buffer), new Context(connection, flow, receiver));
	}

	private record Context(Connection connection, PacketFlow flow, Player player) implements IPayloadContext {
		/**
		 * Runs the task at once on the calling thread, while NeoForge queues it onto the main
		 * thread.
		 */
		@Override public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
	}
}
