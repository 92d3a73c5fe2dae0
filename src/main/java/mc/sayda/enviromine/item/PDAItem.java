/*
 * A plain item with default properties and no behaviour of its own.
 */
package mc.sayda.enviromine.item;

import net.minecraft.world.item.Item;

public class PDAItem extends Item {
	public PDAItem() {
		super(new Item.Properties());
	}
}
