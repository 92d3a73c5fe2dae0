// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final RandomSource random = RandomSource.create();
	private final List<ScheduledTick> blockTicks = new ArrayList<>();
	private long gameTime;
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); }

	@Override public void scheduleTick(BlockPos pos, Block block, int delay) {
		if (blockTicks.stream().noneMatch(tick -> tick.pos.equals(pos) && tick.block == block))
			blockTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/**
	 * Takes no time budget, unlike Minecraft's tick(BooleanSupplier), and only runs due block
	 * ticks and then entity ticks.
	 */
	@Override public void tick() {
		gameTime++;
		List<ScheduledTick> due = blockTicks.stream().filter(tick -> tick.time <= gameTime).toList();
		blockTicks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = getBlockState(tick.pos);
			if (state.is(tick.block))
				state.tick(this, tick.pos, random);
		}
		super.tick();
	}

	private record ScheduledTick(BlockPos pos, Block block, long time) {}
}
