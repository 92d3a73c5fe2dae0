/*
 * Checks what loading the mod leaves behind: registry contents, payloads, the written config files
 * and how edits are read back, the sound file keys, item kinds and the outline renderer. Every
 * test relies on Host's one-time load, so all tests share one game state.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.*;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import mc.sayda.enviromine.client.renderer.BlockOutlineRenderer;
import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.entity.BlockOutlineEntity;
import mc.sayda.enviromine.init.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;

class ModLoadTest {
	static long count(Registry<?> registry) {
		// Counts only ids in the enviromine namespace, ignoring entries from the game or other
		// mods.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("enviromine")).count();
	}

	@Test
	void loadFillsEveryRegister() {
		// Touches Host first so its static load has run before any registry is read.
		Host.level();
		// One count per registry, in the order Registry.all returns them; adding or removing any
		// registered object changes one of these numbers.
		assertEquals(List.of(34L, 2L, 1L, 10L, 1L, 15L, 5L, 1L, 1L), Registry.all().stream().map(ModLoadTest::count).toList());
		assertEquals(MobEffectCategory.BENEFICIAL, EnviromineModMobEffects.CLEAN_AIR.get().getCategory());
		assertNotNull(DefaultAttributes.getSupplier(EnviromineModEntities.BLOCK_OUTLINE.get()));
		// Payload ids appear in registration order, so the order of addNetworkMessage calls
		// matters here.
		assertEquals(List.of("enviromine:player_variables_sync", "enviromine:key_toggle_stats_overlay"), PayloadRegistrar.PAYLOADS.keySet().stream().map(Object::toString).toList());
	}

	@Test
	void configFilesAreWrittenWithDefaultsAndReadBackWhenEdited() throws Exception {
		String common = Files.readString(Host.GAME_DIR.resolve("config/enviromine/enviromine-common.toml"));
		assertTrue(common.contains("[\"General Common\"]") && common.contains("#Cave toxicity starting Y level (63.0)\n\tToxicityStart = 63.0"));
		// Expects eleven settings in the common file, counted as lines that hold " = ".
		assertEquals(11, common.lines().filter(line -> line.contains(" = ")).count());
		assertTrue(Files.readString(Host.GAME_DIR.resolve("config/enviromine/enviromine-client.toml")).contains("[\"General Client\"]\n\t#Display stats on the WIP Overlay instead of the ActionBar? (False)\n\tOverlayStats = false"));
		Host.setCommon("ToxicityStart", "40.0");
		assertEquals(40.0, EnviromineConfigConfiguration.TOXICITY_START.get());
		// An unparsable value reads back as the default 63.0 instead of failing.
		Host.setCommon("ToxicityStart", "\"deep\"");
		assertEquals(63.0, EnviromineConfigConfiguration.TOXICITY_START.get());
	}

	@Test
	void everySoundEventHasItsKeyInSoundsJson() throws Exception {
		JsonObject sounds = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/enviromine/sounds.json"))).getAsJsonObject();
		List<ResourceLocation> ids = BuiltInRegistries.SOUND_EVENT.keySet().stream().filter(id -> id.getNamespace().equals("enviromine")).toList();
		for (ResourceLocation id : ids) {
			// A sound's location must equal its registry id, and its path must be a key in
			// sounds.json.
			assertEquals(id, BuiltInRegistries.SOUND_EVENT.get(id).getLocation());
			assertTrue(sounds.has(id.getPath()), id.toString());
		}
	}

	@Test
	void masksAndHardHatAreHelmetsAndEachBlockButWaterHasItsItem() {
		for (Item helmet : List.of(EnviromineModItems.GAS_MASK_HELMET.get(), EnviromineModItems.GAS_MASK_BASIC_HELMET.get(), EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get(), EnviromineModItems.HARD_HAT_HELMET.get()))
			assertEquals(EquipmentSlot.HEAD, ((ArmorItem) helmet).getEquipmentSlot());
		assertFalse(EnviromineModItems.AIR_FILTER.get() instanceof ArmorItem || EnviromineModItems.PDA.get() instanceof ArmorItem);
		// Collects the block of every BlockItem in the item registry; the test expects nine, and
		// none for the oxygenated water block.
		List<Block> withItems = BuiltInRegistries.ITEM.keySet().stream().map(BuiltInRegistries.ITEM::get).filter(item -> item instanceof BlockItem).map(item -> ((BlockItem) item).getBlock()).toList();
		assertEquals(9, withItems.size());
		assertFalse(withItems.contains(EnviromineModBlocks.OXYGENATED_WATER.get()));
	}

	@Test
	void blockOutlineIsDrawnOnlyAsAnOutlineWhenGlowing() {
		BlockOutlineEntity entity = EnviromineModEntities.BLOCK_OUTLINE.get().create(Minecraft.getInstance().level);
		BlockOutlineRenderer renderer = (BlockOutlineRenderer) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity);
		assertNotNull(getClass().getResource("/assets/enviromine/textures/entities/block_outline.png"));
		assertEquals("enviromine:textures/entities/block_outline.png", renderer.getTextureLocation(entity).toString());
		StringBuilder drawn = new StringBuilder();
		// Records the render type name once per vertex, so drawn lists what was drawn and through
		// which type.
		MultiBufferSource buffers = type -> new VertexConsumer() {
			@Override
			public VertexConsumer addVertex(float x, float y, float z) {
				drawn.append(type.name() + " ");
				return this;
			}
		};
		renderer.render(entity, 0, 0, null, buffers, 0);
		// Without the glowing tag, nothing is drawn.
		assertEquals("", drawn.toString());
		entity.setGlowingTag(true);
		renderer.render(entity, 0, 0, null, buffers, 0);
		// With the glowing tag, only outline vertices appear, two entries in all.
		assertEquals("outline outline ", drawn.toString());
	}
}
