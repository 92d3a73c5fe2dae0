// Minecraft stand-in.
package net.minecraft.network;

import java.util.*;
import net.minecraft.nbt.*;

/** Carries the values a codec writes, in order, to the codec that reads them on the other side. */
public class FriendlyByteBuf {
	/**
	 * Queues the written objects themselves instead of encoding bytes as Minecraft's buffer does.
	 */
	private final Deque<Object> values = new ArrayDeque<>();
	public FriendlyByteBuf writeInt(int value) { values.add(value); return this; }
	public int readInt() { return (Integer) values.remove(); }
	public FriendlyByteBuf writeNbt(Tag tag) { values.add(tag.copy()); return this; }
	public CompoundTag readNbt() { return (CompoundTag) values.remove(); }
}
