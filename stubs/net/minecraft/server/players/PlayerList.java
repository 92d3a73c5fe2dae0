// Minecraft stand-in.
package net.minecraft.server.players;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	public PlayerList(MinecraftServer server) { this.server = server; }

	public void placeNewPlayer(Connection connection, ServerPlayer player) {
		add(connection, player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Respawns at the old position in the same level, not at the spawn point as Minecraft does.
	 */
	public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData) {
		ServerPlayer respawned = new ServerPlayer(server, player.serverLevel(), player.getGameProfile());
		respawned.setPos(player.getX(), player.getY(), player.getZ());
		respawned.restoreFrom(player, keepAllPlayerData);
		player.level().removeEntity(player);
		add(player.connection, respawned);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, keepAllPlayerData));
		return respawned;
	}

	private void add(Connection connection, ServerPlayer player) {
		player.connection = connection;
		connection.serverPlayer = player;
		player.level().addFreshEntity(player);
		if (Minecraft.getInstance() != null)
			Minecraft.getInstance().joinServer(connection);
	}
}
