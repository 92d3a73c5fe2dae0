/*
 * Test helpers built on that single load. newPlayer makes a detached player at x 0, z 0, and join
 * also places it in the player list. tick steps the integrated server, and setCommon rewrites one
 * common config value and reloads the configs.
 */
package mc.sayda.enviromine;

import com.mojang.authlib.GameProfile;
import java.nio.file.*;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** Loads the mod once per run, as a client with an integrated server, in a new game folder. */
class Host {
	static final Path GAME_DIR;

	static {
		// Runs once, when any test first touches Host, so every test class shares one game and one
		// folder.
		try {
			GAME_DIR = Files.createTempDirectory("enviromine");
			ModLoader.load(Dist.CLIENT, GAME_DIR);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static MinecraftServer server() {
		return Minecraft.getInstance().getSingleplayerServer();
	}

	static ServerLevel level() {
		return server().overworld();
	}

	static ServerPlayer newPlayer(double y) {
		ServerPlayer player = new ServerPlayer(server(), level(), new GameProfile(UUID.randomUUID(), "Dev"));
		player.setPos(0, y, 0);
		return player;
	}

	static ServerPlayer join(double y) {
		ServerPlayer player = newPlayer(y);
		server().getPlayerList().placeNewPlayer(new Connection(), player);
		return player;
	}

	static void tick(int ticks) {
		// The supplier always answers true, so each call runs one full server tick.
		for (int i = 0; i < ticks; i++)
			server().tickServer(() -> true);
	}

	static void setCommon(String key, String value) throws Exception {
		Path file = GAME_DIR.resolve("config/enviromine/enviromine-common.toml");
		// The key and value go into a regex and its replacement, so they must not hold regex
		// characters, $ or backslashes. Every line that matches "key = value" is changed.
		Files.writeString(file, Files.readString(file).replaceAll(key + " = \\S+", key + " = " + value));
		ModLoader.loadConfigs();
	}
}
