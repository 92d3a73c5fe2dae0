/*
 * Client-only: binds the O key to the stats overlay toggle and sends a ToggleStatsOverlayMessage
 * to the server on each fresh press.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.network.ToggleStatsOverlayMessage;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnviromineModKeyMappings {
	public static final KeyMapping TOGGLE_STATS_OVERLAY = new KeyMapping("key.enviromine.toggle_stats_overlay", GLFW.GLFW_KEY_O, "key.categories.enviromine") {
		// The last seen key state, used to detect the change from up to down.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Sends only when the key changes to down, so a held key sends once, and the key must
			// be released before it can send again.
			if (isDownOld != isDown && isDown)
				PacketDistributor.sendToServer(new ToggleStatsOverlayMessage(0, 0));
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(TOGGLE_STATS_OVERLAY);
	}
}
