// Minecraft stand-in.
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static ItemStack removeItem(List<ItemStack> stacks, int slot, int amount) { return slot >= 0 && slot < stacks.size() && !stacks.get(slot).isEmpty() && amount > 0 ? stacks.get(slot).split(amount) : ItemStack.EMPTY; }
	public static ItemStack takeItem(List<ItemStack> stacks, int slot) { return slot >= 0 && slot < stacks.size() ? stacks.set(slot, ItemStack.EMPTY) : ItemStack.EMPTY; }

	/**
	 * Saves each item as an "id count" string keyed by slot number, not as Minecraft's list of
	 * compounds with a Slot byte, so data components are lost.
	 */
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> stacks, HolderLookup.Provider registries) {
		CompoundTag items = new CompoundTag();
		for (int slot = 0; slot < stacks.size(); slot++)
			if (!stacks.get(slot).isEmpty())
				items.putString("" + slot, BuiltInRegistries.ITEM.getKey(stacks.get(slot).getItem()) + " " + stacks.get(slot).getCount());
		tag.put("Items", items);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> stacks, HolderLookup.Provider registries) {
		for (int slot = 0; slot < stacks.size(); slot++) {
			String[] item = tag.getCompound("Items").getString("" + slot).split(" ");
			if (item.length == 2)
				stacks.set(slot, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(item[0])), Integer.parseInt(item[1])));
		}
	}
}
