// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorMaterials {
	public static final Holder<ArmorMaterial> LEATHER = Holder.direct(new ArmorMaterial(1));
	public static final Holder<ArmorMaterial> IRON = Holder.direct(new ArmorMaterial(2));
}
