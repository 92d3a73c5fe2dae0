/*
 * An abstract iron armor item whose only concrete kind, Helmet, fixes the type to HELMET with
 * default item properties.
 */
package mc.sayda.enviromine.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class HardHatItem extends ArmorItem {
	public HardHatItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.IRON, type, properties);
	}

	public static class Helmet extends HardHatItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}
