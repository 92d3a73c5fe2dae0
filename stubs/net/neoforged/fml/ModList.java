// NeoForge stand-in.
package net.neoforged.fml;

import java.util.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModContainer> mods = new ArrayList<>();
	public static ModList get() { return INSTANCE; }
	public Optional<? extends ModContainer> getModContainerById(String modId) { return mods.stream().filter(mod -> mod.getModId().equals(modId)).findFirst(); }
	public List<ModContainer> getMods() { return mods; }
}
