/*
 * Builds the common config spec, with eleven settings under a single "General Common" section,
 * each kept in a static ConfigValue for other code to read. The static block defines every value
 * between push and pop and only then builds SPEC. Defaults come from the second argument of
 * define, not from the text in the comment. Plain define checks only the value's type, so no
 * numeric bounds are enforced.
 */
package mc.sayda.enviromine.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class EnviromineConfigConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<Boolean> BURNING_COAL;
	public static final ModConfigSpec.ConfigValue<Boolean> VENT_SYSTEM;
	public static final ModConfigSpec.ConfigValue<Double> BURNING_COAL_RANGE;
	public static final ModConfigSpec.ConfigValue<Double> VENTILATION_RANGE;
	public static final ModConfigSpec.ConfigValue<Boolean> SANITY;
	public static final ModConfigSpec.ConfigValue<Double> GAS_MASK_DRAIN;
	public static final ModConfigSpec.ConfigValue<Double> TOXICITY_START;
	public static final ModConfigSpec.ConfigValue<Boolean> LUNG_DAMAGE;
	public static final ModConfigSpec.ConfigValue<Boolean> LUNG_DAMAGE_DEATH;
	public static final ModConfigSpec.ConfigValue<Boolean> LIMIT_OVERWORLD;
	public static final ModConfigSpec.ConfigValue<Boolean> GAS_LEAK_VISUAL;

	static {
		BUILDER.push("General Common");
		BURNING_COAL = BUILDER.comment("Enable Hot Coal turning in to Burning Coal? (True)").define("BurningCoal", true);
		VENT_SYSTEM = BUILDER.comment("Enable the Ventilation system? (True)").define("VentSystem", true);
		// Both range settings accept any double in the file, including zero or negative values,
		// because define is given no range.
		BURNING_COAL_RANGE = BUILDER.comment("The cubic number of blocks effected by Burning Coal (16.0)").define("BurningCoalRange", 16.0d);
		// The stored key is VentSystemRange, which differs from the field name. Changing that
		// string would leave values already saved in existing config files unread.
		VENTILATION_RANGE = BUILDER.comment("The cubic number of blocks effected by the Ventilation System (16.0)").define("VentSystemRange", 16.0d);
		SANITY = BUILDER.comment("Enable Sanity? (True)").define("Sanity", true);
		// The comment text only describes how other masks scale this multiplier; this line defines
		// a single value, 0.01.
		GAS_MASK_DRAIN = BUILDER.comment("Gas Mask drain multiplier (0.01 | divided by 10 & 20 for the other masks)").define("GasMaskDrain", 0.01d);
		TOXICITY_START = BUILDER.comment("Cave toxicity starting Y level (63.0)").define("ToxicityStart", 63.0d);
		LUNG_DAMAGE = BUILDER.comment("Enable Lung Damage? (True)").define("LungDamage", true);
		// Stored under the key KeepLungDamage rather than a name matching the field. Renaming it
		// has the same effect on saved files.
		LUNG_DAMAGE_DEATH = BUILDER.comment("Keep Lung Damage on death? (False)").define("KeepLungDamage", false);
		LIMIT_OVERWORLD = BUILDER.comment("Limit the mod to only work in the Overworld? (False)").define("LimitOverworld", false);
		GAS_LEAK_VISUAL = BUILDER.comment("If enabled shows Gas Leaks through the walls using the glowing effect but they will still play ambient chime noises so that players can locate them (True)").define("GasLeakVisual", true);
		BUILDER.pop();

		SPEC = BUILDER.build();
	}
}
