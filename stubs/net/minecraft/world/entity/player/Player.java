// Minecraft stand-in.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	public Player(Level level, GameProfile gameProfile) { super(EntityType.PLAYER, level); this.gameProfile = gameProfile; }
	public GameProfile getGameProfile() { return gameProfile; }
	@Override public UUID getUUID() { return gameProfile.getId(); }
	/**
	 * Posts only the Post event, while NeoForge also posts PlayerTickEvent.Pre first.
	 */
	@Override public void tick() { super.tick(); NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this)); }
}
