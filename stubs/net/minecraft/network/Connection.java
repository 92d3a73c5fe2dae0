// Minecraft stand-in.
package net.minecraft.network;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** One player's link between the integrated server and its client, both in this process. */
public class Connection {
	public ServerPlayer serverPlayer;
	public LocalPlayer clientPlayer;
	public Component disconnectReason;
	/**
	 * Only stores the reason here, while Minecraft's Connection sends it to the client and closes
	 * the channel.
	 */
	public void disconnect(Component reason) { disconnectReason = reason; }
}
