/*
 * Wires the mod into the host at construction: every deferred register and the player attachment
 * types are attached to the mod event bus, and a listener is added for payload registration.
 * Payloads gathered through addNetworkMessage wait in a static list until
 * RegisterPayloadHandlersEvent fires. registerNetworking then registers each of them for both
 * directions under one shared version.
 */
package mc.sayda.enviromine;

import java.util.ArrayList;
import java.util.List;

import mc.sayda.enviromine.init.EnviromineModBlockEntities;
import mc.sayda.enviromine.init.EnviromineModBlocks;
import mc.sayda.enviromine.init.EnviromineModEntities;
import mc.sayda.enviromine.init.EnviromineModFluidTypes;
import mc.sayda.enviromine.init.EnviromineModFluids;
import mc.sayda.enviromine.init.EnviromineModItems;
import mc.sayda.enviromine.init.EnviromineModMobEffects;
import mc.sayda.enviromine.init.EnviromineModSounds;
import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("enviromine")
public class EnviromineMod {
	/**
	 * Filled only by addNetworkMessage and read once, in registerNetworking, so a message added
	 * after that event has fired is never registered.
	 */
	private static final List<NetworkMessage<?>> MESSAGES = new ArrayList<>();

	public EnviromineMod(IEventBus modEventBus) {
		EnviromineModSounds.REGISTRY.register(modEventBus);
		EnviromineModFluidTypes.REGISTRY.register(modEventBus);
		EnviromineModFluids.REGISTRY.register(modEventBus);
		EnviromineModMobEffects.REGISTRY.register(modEventBus);
		EnviromineModBlocks.REGISTRY.register(modEventBus);
		EnviromineModBlockEntities.REGISTRY.register(modEventBus);
		EnviromineModItems.REGISTRY.register(modEventBus);
		EnviromineModEntities.REGISTRY.register(modEventBus);
		EnviromineModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modEventBus.addListener(this::registerNetworking);
	}

	/**
	 * Collects a payload during common setup; registerNetworking hands them all to the host afterwards.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		MESSAGES.add(new NetworkMessage<>(type, codec, handler));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Every payload here gets the version string "1"; ModLoadTest expects exactly
		// player_variables_sync and key_toggle_stats_overlay, in that order.
		PayloadRegistrar registrar = event.registrar("1");
		MESSAGES.forEach(message -> message.register(registrar));
	}

	/**
	 * Keeps type, codec and handler under one T, so the generic playBidirectional call still
	 * type-checks for each message stored in a list of NetworkMessage<?>.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		void register(PayloadRegistrar registrar) {
			registrar.playBidirectional(type, codec, handler);
		}
	}
}
