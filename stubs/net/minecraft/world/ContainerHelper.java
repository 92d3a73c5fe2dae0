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

	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> stacks, HolderLookup.Provider registries) {
		ListTag items = new ListTag();
		for (int slot = 0; slot < stacks.size(); slot++) {
			if (stacks.get(slot).isEmpty())
				continue;
			CompoundTag item = new CompoundTag();
			item.putInt("Slot", slot);
			item.putString("id", BuiltInRegistries.ITEM.getKey(stacks.get(slot).getItem()).toString());
			item.putInt("count", stacks.get(slot).getCount());
			items.add(item);
		}
		tag.put("Items", items);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> stacks, HolderLookup.Provider registries) {
		ListTag items = tag.getList("Items", 10);
		for (int i = 0; i < items.size(); i++) {
			CompoundTag item = (CompoundTag) items.get(i);
			int slot = item.getInt("Slot");
			if (slot >= 0 && slot < stacks.size())
				stacks.set(slot, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.getString("id"))), item.getInt("count")));
		}
	}
}
