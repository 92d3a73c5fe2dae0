// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	protected final Type type;
	/**
	 * The material is ignored here, while Minecraft keeps it for getMaterial.
	 */
	public ArmorItem(Holder<ArmorMaterial> material, Type type, Item.Properties properties) { super(properties); this.type = type; }
	public EquipmentSlot getEquipmentSlot() { return type.getSlot(); }

	public enum Type {
		HELMET(EquipmentSlot.HEAD);
		private final EquipmentSlot slot;
		Type(EquipmentSlot slot) { this.slot = slot; }
		public EquipmentSlot getSlot() { return slot; }
	}
}
