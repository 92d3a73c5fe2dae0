// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.network.Connection;
import net.minecraft.world.level.GameType;

public class ClientPacketListener {
	private final Connection connection;
	private final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();
	public ClientPacketListener(Connection connection) { this.connection = connection; }
	public Connection getConnection() { return connection; }
	public PlayerInfo getPlayerInfo(UUID uuid) { return playerInfoMap.get(uuid); }
	public void addPlayerInfo(GameProfile profile, GameType gameMode) { playerInfoMap.put(profile.getId(), new PlayerInfo(profile, gameMode)); }
}
