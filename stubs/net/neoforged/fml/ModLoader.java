// NeoForge stand-in.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

/** The host: finds the mod of META-INF/neoforge.mods.toml and its subscribers, constructs it and fires the loading events in order. */
public final class ModLoader {
	private static Dist dist;
	private static Path configDir;

	public static void load(Dist side, Path gameDir) throws Exception {
		if (dist != null)
			return;
		dist = side;
		configDir = gameDir.resolve("config");
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		BuiltInRegistries.bootStrap();
		URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		// Only the first [[mods]] entry is read; NeoForge loads every mod the file declares.
		String modId = TomlFormat.instance().createParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		ModList.get().getMods().add(new ModContainer(modId, modBus));
		if (dist.isClient())
			new Minecraft();
		// The class root is two levels above META-INF/neoforge.mods.toml, so the mod must sit in a
		// class folder: Path.of cannot open a jar URI unless a zip file system is already mounted.
		Path root = Path.of(modsToml.toURI()).resolve("../..").normalize();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", ""), false, ModLoader.class.getClassLoader()));
		}
		// Needs a public constructor taking exactly IEventBus, or getConstructor throws; NeoForge
		// mod constructors may also take a ModContainer or Dist.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
				c.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> c : classes) {
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(dist) && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		}
		modBus.post(new FMLConstructModEvent()).runQueuedWork();
		loadConfigs();
		for (Registry<?> registry : List.copyOf(Registry.all()))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent()).runQueuedWork();
		modBus.post(new RegisterPayloadHandlersEvent());
		if (dist.isClient()) {
			Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
			modBus.post(new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
			Minecraft.getInstance().getEntityRenderDispatcher().onResourceManagerReload(layers);
		}
	}

	/** Reads every config file of this side again, as the host does when one changes on disk. */
	public static List<Path> loadConfigs() throws Exception {
		List<Path> files = new ArrayList<>();
		for (ModContainer mod : ModList.get().getMods())
			for (ModConfig config : mod.getConfigs())
				if (config.getType() != ModConfig.Type.CLIENT || dist.isClient())
					files.add(config.load(configDir));
		return files;
	}

	/** Loads the mod as a client with an integrated server in the given folder (default run/) and prints what it registered. */
	public static void main(String[] args) throws Exception {
		load(Dist.CLIENT, Path.of(args.length > 0 ? args[0] : "run"));
		Minecraft.getInstance().getSingleplayerServer();
		for (Registry<?> registry : Registry.all()) {
			List<?> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(ModList.get().getMods().get(0).getModId())).toList();
			System.out.println(registry.key().location().getPath() + " (" + ids.size() + "): " + ids);
		}
		System.out.println("payloads: " + PayloadRegistrar.PAYLOADS.keySet() + "\nkey mappings: " + Minecraft.getInstance().options.keyMappings.length + "\nconfig files: " + loadConfigs());
	}
}
