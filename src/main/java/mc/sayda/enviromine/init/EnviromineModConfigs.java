/*
 * Registers both config specs with the mod's container during mod construction: the common spec
 * from EnviromineConfigConfiguration and the client spec from EnviromineClientConfiguration. Each
 * is written to its own file under an enviromine folder.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.configuration.EnviromineClientConfiguration;
import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;

@EventBusSubscriber(modid = "enviromine", bus = EventBusSubscriber.Bus.MOD)
public class EnviromineModConfigs {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// enqueueWork runs the lambda on the main thread once event dispatch finishes. get() on
		// the Optional throws NoSuchElementException if no mod with this id is loaded.
		event.enqueueWork(() -> {
			ModList.get().getModContainerById("enviromine").get().registerConfig(ModConfig.Type.COMMON, EnviromineConfigConfiguration.SPEC, "enviromine/enviromine-common.toml");
			ModList.get().getModContainerById("enviromine").get().registerConfig(ModConfig.Type.CLIENT, EnviromineClientConfiguration.SPEC, "enviromine/enviromine-client.toml");
		});
	}
}
