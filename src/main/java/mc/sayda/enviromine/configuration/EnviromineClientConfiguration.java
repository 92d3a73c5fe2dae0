/*
 * Declares the client config spec: one boolean under the "General Client" section, with key
 * OverlayStats and default false. SPEC is built once in the static block and registered as CLIENT
 * config by EnviromineModConfigs.
 */
package mc.sayda.enviromine.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class EnviromineClientConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Boolean> OVERLAY_STATS;

	static {
		BUILDER.push("General Client");
		OVERLAY_STATS = BUILDER.comment("Display stats on the WIP Overlay instead of the ActionBar? (False)").define("OverlayStats", false);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
