// NeoForge stand-in.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.*;

public class ModContainer {
	private final String modId;
	private final List<ModConfig> configs = new ArrayList<>();
	public ModContainer(String modId, IEventBus eventBus) { this.modId = modId; }
	public String getModId() { return modId; }
	public void registerConfig(ModConfig.Type type, IConfigSpec configSpec, String fileName) { configs.add(new ModConfig(type, configSpec, this, fileName)); }
	public List<ModConfig> getConfigs() { return configs; }
}
