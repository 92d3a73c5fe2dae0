// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

/** A world of block states, block entities and entities; every chunk inside the build height is loaded. */
public abstract class Level implements LevelAccessor, ILevelExtension {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("the_nether"));
	public final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }
	public ResourceKey<Level> dimension() { return dimension; }
	public boolean isClientSide() { return isClientSide; }
	public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
	/**
	 * Fixed to the overworld build height for every dimension, while Minecraft checks for loaded
	 * chunks.
	 */
	public boolean hasChunkAt(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320; }
	@Override public BlockState getBlockState(BlockPos pos) { return blockStates.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	/**
	 * Always returns true and only honours flag 1, while Minecraft returns false when the position
	 * is outside the build height or the state is unchanged, and uses the other flags for client
	 * updates.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState oldState = getBlockState(pos);
		blockStates.put(pos, state);
		if (oldState.getBlock() != state.getBlock())
			blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			if (blockEntity != null && blockEntity.getType().isValid(state)) { blockEntity.setLevel(this); blockEntities.put(pos, blockEntity); }
		}
		if (!isClientSide)
			state.onPlace(this, pos, oldState, false);
		if ((flags & 1) != 0)
			updateNeighborsAt(pos, state.getBlock());
		return true;
	}

	public void updateNeighborsAt(BlockPos pos, Block block) {
		for (Direction direction : Direction.values())
			getBlockState(pos.relative(direction)).handleNeighborChanged(this, pos.relative(direction), block, pos, false);
	}

	@Override public void scheduleTick(BlockPos pos, Block block, int delay) {}
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public void removeEntity(Entity entity) { entities.remove(entity); }
	public void tick() { List.copyOf(entities).forEach(Entity::tick); }
}
