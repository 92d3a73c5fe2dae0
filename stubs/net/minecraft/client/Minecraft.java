// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static Minecraft instance;
	public final Options options = new Options();
	public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
	public final ClientLevel level = new ClientLevel();
	public LocalPlayer player;
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private ClientPacketListener connection;
	private MinecraftServer singleplayerServer;
	public Minecraft() { instance = this; }
	public static Minecraft getInstance() { return instance; }
	public ClientPacketListener getConnection() { return connection; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

	/**
	 * Creates a server on first call, whereas Minecraft returns the integrated server, or null
	 * when none runs.
	 */
	public MinecraftServer getSingleplayerServer() {
		if (singleplayerServer == null)
			singleplayerServer = new MinecraftServer();
		return singleplayerServer;
	}

	/** The client's side of a login or respawn: its own player for the server player of this connection. */
	public void joinServer(Connection connection) {
		if (connection.clientPlayer != null)
			level.removeEntity(connection.clientPlayer);
		player = new LocalPlayer(level, connection.serverPlayer.getGameProfile());
		player.setPos(connection.serverPlayer.getX(), connection.serverPlayer.getY(), connection.serverPlayer.getZ());
		level.addFreshEntity(player);
		connection.clientPlayer = player;
		this.connection = new ClientPacketListener(connection);
		this.connection.addPlayerInfo(player.getGameProfile(), connection.serverPlayer.gameMode.getGameModeForPlayer());
	}

}
