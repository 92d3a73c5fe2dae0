/*
 * Declares the mod's sound events as entries of one deferred register. Each constant pairs a name
 * with a supplier that builds a variable-range SoundEvent under the enviromine namespace, and
 * keeps the returned holder for typed access. No event is created when the class loads. The
 * suppliers run only once the register has been attached to the mod event bus and the sound-event
 * registry fires, after which each holder resolves to its event.
 */
package mc.sayda.enviromine.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static fields, so loading the class is what runs every register call below; it must
 * be loaded before the sound-event registry fires or the entries are never queued.
 */
public class EnviromineModSounds {
	/**
	 * Its namespace is prefixed to each name given to register, so "chill" becomes the id
	 * enviromine:chill; registering the same name twice throws when the second call runs.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "enviromine");
	/**
	 * The registered name and the path inside the supplier are written separately and must stay
	 * equal, otherwise the event's own location would differ from the key it is stored under.
	 * createVariableRangeEvent gives the event no fixed range, so how far it is heard depends on
	 * the volume it is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CHILL = REGISTRY.register("chill",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "chill")));
	/**
	 * EERIE1 to EERIE3 are three separate events rather than one event with variants, and each id
	 * needs its own entry in the client sound definitions to have audio.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> EERIE1 = REGISTRY.register("eerie1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "eerie1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EERIE2 = REGISTRY.register("eerie2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "eerie2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EERIE3 = REGISTRY.register("eerie3",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "eerie3")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BEEP = REGISTRY.register("beep",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "beep")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ESKY_CLOSE = REGISTRY.register("esky_close",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "esky_close")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ESKY_OPEN = REGISTRY.register("esky_open",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "esky_open")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FREEZER_CLOSE = REGISTRY.register("freezer_close",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "freezer_close")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FREEZER_OPEN = REGISTRY.register("freezer_open",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "freezer_open")));
	/**
	 * The four numbered ignite ids are likewise independent entries; nothing here groups them, so
	 * choosing one is left to whoever plays them.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GAS_IGNITE1 = REGISTRY.register("gas_ignite1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "gas_ignite1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GAS_IGNITE2 = REGISTRY.register("gas_ignite2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "gas_ignite2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GAS_IGNITE3 = REGISTRY.register("gas_ignite3",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "gas_ignite3")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GAS_IGNITE4 = REGISTRY.register("gas_ignite4",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "gas_ignite4")));
	/**
	 * No sound category is set here because SoundEvent does not carry one; the category is chosen
	 * when the sound is played.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GASMASK = REGISTRY.register("gasmask",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "gasmask")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHIVER = REGISTRY.register("shiver",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "shiver")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SIZZLE = REGISTRY.register("sizzle",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "sizzle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> THINGKILL = REGISTRY.register("thingkill",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "thingkill")));
	/**
	 * The whispers entries are declared out of numeric order. Because lookup is by name, this does
	 * not change which sound a holder resolves to, and adding another needs only a new register
	 * call with an unused name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> WHISPERS3 = REGISTRY.register("whispers3",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "whispers3")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WHISPERS4 = REGISTRY.register("whispers4",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "whispers4")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WHISPERS5 = REGISTRY.register("whispers5",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "whispers5")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WHISPERS2 = REGISTRY.register("whispers2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "whispers2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WHISPERS1 = REGISTRY.register("whispers1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "whispers1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEARTBEAT = REGISTRY.register("heartbeat",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "heartbeat")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GAG1 = REGISTRY.register("gag1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "gag1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GAG2 = REGISTRY.register("gag2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "gag2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GAG3 = REGISTRY.register("gag3",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "gag3")));
	/**
	 * The cave ambience set follows the same rule, with number 2 registered after 3 and 4.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CAVE_AMBIENCE1 = REGISTRY.register("cave_ambience1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "cave_ambience1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CAVE_AMBIENCE3 = REGISTRY.register("cave_ambience3",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "cave_ambience3")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CAVE_AMBIENCE4 = REGISTRY.register("cave_ambience4",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "cave_ambience4")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CAVE_AMBIENCE2 = REGISTRY.register("cave_ambience2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "cave_ambience2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CAVE_IN = REGISTRY.register("cave_in",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "cave_in")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EARTHQUAKE = REGISTRY.register("earthquake",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "earthquake")));
	/**
	 * Renaming any id here changes the key that sound definitions and commands refer to, so
	 * existing assets and references would stop resolving.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> NIGHTVISION_OFF = REGISTRY.register("nightvision_off",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "nightvision_off")));
	/**
	 * As with every entry, calling get on this holder before the sound registry has been populated
	 * fails because the holder is not yet bound.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> NIGHTVISION_ON = REGISTRY.register("nightvision_on",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enviromine", "nightvision_on")));
}
