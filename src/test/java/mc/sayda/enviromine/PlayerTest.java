/*
 * Exercises the player variables end to end on the integrated server. It covers login sync and
 * what survives a respawn, the overlay key from keyboard to both sides, the per-tick drain below
 * the toxicity start, and ToxicAirDrainProcedure's filter cost for each mask.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import mc.sayda.enviromine.init.*;
import mc.sayda.enviromine.network.*;
import mc.sayda.enviromine.network.EnviromineModVariables.PlayerVariables;
import mc.sayda.enviromine.procedures.ToxicAirDrainProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class PlayerTest {
	/**
	 * Order matters: the drain tests index their expected values by position, basic first, then
	 * advanced, then the plain mask.
	 */
	static final List<DeferredItem<?>> MASKS = List.of(EnviromineModItems.GAS_MASK_BASIC_HELMET, EnviromineModItems.GAS_MASK_ADVANCED_HELMET, EnviromineModItems.GAS_MASK_HELMET);

	static PlayerVariables vars(Player player) {
		return player.getData(EnviromineModVariables.PLAYER_VARIABLES);
	}

	static void wear(ServerPlayer player, DeferredItem<?> mask, double filter) {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(mask.get()));
		// Stores the filter level as a double under "filter" in the helmet's custom data.
		CustomData.update(DataComponents.CUSTOM_DATA, player.getItemBySlot(EquipmentSlot.HEAD), tag -> tag.putDouble("filter", filter));
	}

	static double filter(ServerPlayer player) {
		// getDouble yields 0.0 when the helmet has no data or no filter key.
		return player.getItemBySlot(EquipmentSlot.HEAD).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("filter");
	}

	static void press(int action) {
		// The action is GLFW_PRESS or GLFW_RELEASE, fed through the client's keyboard handler as
		// if typed.
		Minecraft.getInstance().keyboardHandler.keyPress(0, GLFW.GLFW_KEY_O, 0, action, 0);
	}

	@Test
	void loginSendsVariablesAndCloneKeepsWhatItShould() {
		ServerPlayer player = Host.newPlayer(64);
		vars(player).health = 42;
		Host.server().getPlayerList().placeNewPlayer(new Connection(), player);
		// The value set before joining reaches the client copy during login.
		assertEquals(42, vars(player.connection.clientPlayer).health);
		vars(player).damage = 3;
		vars(player).statsOverlay = 0;
		// Passing true keeps everything: health 42, damage 3 and overlay 0.
		ServerPlayer returned = Host.server().getPlayerList().respawn(player, true);
		assertEquals(List.of(42.0, 3.0, 0.0), List.of(vars(returned).health, vars(returned).damage, vars(returned).statsOverlay));
		ServerPlayer respawned = Host.server().getPlayerList().respawn(returned, false);
		// A normal respawn resets health to 100 but keeps damage and overlay, and the reset is
		// synced to the client.
		assertEquals(List.of(100.0, 3.0, 0.0), List.of(vars(respawned).health, vars(respawned).damage, vars(respawned).statsOverlay));
		assertEquals(100, vars(respawned.connection.clientPlayer).health);
	}

	@Test
	void keyTogglesStatsOverlayOnServerAndClientButOnlyForEventZeroInLoadedChunks() {
		ServerPlayer player = Host.join(64);
		press(GLFW.GLFW_PRESS);
		// A result of 0 means the first press flipped the value from 1.
		assertEquals(List.of(0.0, 0.0), List.of(vars(player).statsOverlay, vars(player.connection.clientPlayer).statsOverlay));
		// The key must be released first, because a second press while it is down would not send.
		press(GLFW.GLFW_RELEASE);
		press(GLFW.GLFW_PRESS);
		assertEquals(List.of(1.0, 1.0), List.of(vars(player).statsOverlay, vars(player.connection.clientPlayer).statsOverlay));
		// Neither a non-zero first argument nor a position at y 400 changes the value, so it stays
		// 1.
		ToggleStatsOverlayMessage.pressAction(player, 1, 0);
		player.setPos(0, 400, 0);
		ToggleStatsOverlayMessage.pressAction(player, 0, 0);
		assertEquals(1, vars(player).statsOverlay);
	}

	@Test
	void eachTickBelowToxicityStartDrainsTheMaskFilterOrElseHealth() {
		ServerPlayer player = Host.join(40);
		for (int i = 0; i < 3; i++) {
			wear(player, MASKS.get(i), 10);
			Host.tick(1);
			// Each tick at y 40, starting from a filter of 10, the basic mask drains 0.3, the
			// advanced mask 0.1 and the plain mask 0.2.
			assertEquals(List.of(9.7, 9.9, 9.8).get(i), filter(player), 1e-9);
		}
		assertEquals(100, vars(player).health);
		// An empty filter no longer protects: health drops from 100 by 0.2 per tick, and the drop
		// is synced to the client.
		wear(player, EnviromineModItems.GAS_MASK_BASIC_HELMET, 0);
		Host.tick(1);
		assertEquals(99.8, vars(player).health, 1e-9);
		assertEquals(99.8, vars(player.connection.clientPlayer).health, 1e-9);
	}

	@Test
	void noDepthDrainAboveToxicityStartWithCleanAirOrInCreative() {
		// The player at y 70 is above the default start of 63.
		ServerPlayer above = Host.join(70), clean = Host.join(40), creative = Host.join(40);
		clean.addEffect(new MobEffectInstance(EnviromineModMobEffects.CLEAN_AIR, 200));
		creative.setGameMode(GameType.CREATIVE);
		Host.tick(1);
		for (ServerPlayer player : List.of(above, clean, creative))
			assertEquals(100, vars(player).health);
	}

	@Test
	void toxicAirDrainTakesFourTwoOrThreeFromTheFilter() {
		ServerPlayer player = Host.newPlayer(100);
		for (int i = 0; i < 3; i++) {
			wear(player, MASKS.get(i), 10);
			ToxicAirDrainProcedure.execute(player);
			// Same mask order: 10 minus 4, 2 and 3, with no depth check even at y 100.
			assertEquals(List.of(6.0, 8.0, 7.0).get(i), filter(player));
		}
	}
}
