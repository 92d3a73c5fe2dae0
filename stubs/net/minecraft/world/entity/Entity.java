// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.*;

public abstract class Entity implements IAttachmentHolder {
	private final EntityType<?> type;
	private final UUID uuid = UUID.randomUUID();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private Level level;
	private double x, y, z;
	private float yRot;
	private boolean glowing;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	protected void setLevel(Level level) { this.level = level; }
	public UUID getUUID() { return uuid; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public boolean isCurrentlyGlowing() { return glowing; }
	public void setGlowingTag(boolean glowing) { this.glowing = glowing; }
	public RegistryAccess registryAccess() { return level.registryAccess(); }
	/**
	 * Does nothing here, while Minecraft's Entity.tick runs baseTick.
	 */
	public void tick() {}

	@Override @SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, AttachmentType::createDefault); }

	@Override @SuppressWarnings("unchecked")
	public <T> T setData(AttachmentType<T> type, T data) { return (T) attachments.put(type, data); }
}
