/*
 * A null entity is ignored; otherwise the change is made on the attached variables and synced at
 * once.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Flips the player's statsOverlay between 1 and 0 and sends it to the player's client.
 */
public class ToggleStatsOverlayPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		EnviromineModVariables.PlayerVariables _vars = entity.getData(EnviromineModVariables.PLAYER_VARIABLES);
		// Any value other than 1 becomes 1, so 0 or 2 gives 1, and 1 gives 0.
		_vars.statsOverlay = _vars.statsOverlay == 1 ? 0 : 1;
		_vars.syncPlayerVariables(entity);
	}
}
