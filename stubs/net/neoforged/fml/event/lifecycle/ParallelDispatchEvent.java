// NeoForge stand-in.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
	private final List<Runnable> queuedWork = new ArrayList<>();

	/**
	 * Work runs only when runQueuedWork is called, and a throwing task escapes instead of failing
	 * the future.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		queuedWork.add(() -> {
			work.run();
			done.complete(null);
		});
		return done;
	}

	public void runQueuedWork() { queuedWork.forEach(Runnable::run); }
}
