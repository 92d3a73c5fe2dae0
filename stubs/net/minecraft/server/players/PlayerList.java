// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	public PlayerList(MinecraftServer server) { this.server = server; }
	public List<ServerPlayer> getPlayers() { return players; }

	public void placeNewPlayer(Connection connection, ServerPlayer player) {
		players.add(player);
		player.connection = connection;
		connection.serverPlayer = player;
		player.level().addFreshEntity(player);
		if (Minecraft.getInstance() != null)
			Minecraft.getInstance().joinServer(connection);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData) {
		ServerPlayer respawned = new ServerPlayer(server, player.serverLevel(), player.getGameProfile());
		respawned.setPos(player.getX(), player.getY(), player.getZ());
		respawned.restoreFrom(player, keepAllPlayerData);
		player.level().removeEntity(player);
		players.set(players.indexOf(player), respawned);
		respawned.connection = player.connection;
		respawned.connection.serverPlayer = respawned;
		respawned.level().addFreshEntity(respawned);
		if (Minecraft.getInstance() != null)
			Minecraft.getInstance().joinServer(respawned.connection);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, keepAllPlayerData));
		return respawned;
	}
}
