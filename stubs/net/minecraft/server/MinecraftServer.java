// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);

	public MinecraftServer() {
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER));
	}

	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
	public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
	public PlayerList getPlayerList() { return playerList; }
	/**
	 * Ignores hasTimeLeft and only ticks the levels, unlike Minecraft's full server tick.
	 */
	public void tickServer(BooleanSupplier hasTimeLeft) { levels.values().forEach(ServerLevel::tick); }
}
