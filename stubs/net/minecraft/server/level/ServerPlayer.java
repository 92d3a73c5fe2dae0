// Minecraft stand-in.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	public Connection connection;
	private final MinecraftServer server;
	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) { super(level, gameProfile); this.server = server; }
	public ServerLevel serverLevel() { return (ServerLevel) level(); }

	public boolean setGameMode(GameType gameMode) {
		if (!this.gameMode.changeGameModeForPlayer(gameMode))
			return false;
		if (connection != null && connection.clientPlayer != null)
			Minecraft.getInstance().getConnection().getPlayerInfo(getUUID()).setGameMode(gameMode);
		return true;
	}

	/**
	 * Only posts the Clone event, while Minecraft's restoreFrom also copies inventory, experience
	 * and other player state.
	 */
	public void restoreFrom(ServerPlayer that, boolean keepEverything) { NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything)); }

	/**
	 * Ignores xRot, and changes dimension only by moving between entity lists.
	 */
	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
		ResourceKey<Level> from = level().dimension();
		setPos(x, y, z);
		setYRot(yRot);
		if (newLevel != level()) {
			level().removeEntity(this);
			setLevel(newLevel);
			newLevel.addFreshEntity(this);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, newLevel.dimension()));
		}
	}
}
