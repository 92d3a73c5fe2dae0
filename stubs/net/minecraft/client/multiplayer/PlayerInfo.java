// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private GameType gameMode;
	/**
	 * The profile is dropped here, while Minecraft's PlayerInfo keeps it for getProfile.
	 */
	public PlayerInfo(GameProfile profile, GameType gameMode) { this.gameMode = gameMode; }
	public GameType getGameMode() { return gameMode; }
	public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
}
