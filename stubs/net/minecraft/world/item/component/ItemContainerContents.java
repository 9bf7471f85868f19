// Stand-in for Minecraft's container contents component: the items of a container by slot.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
    private final List<ItemStack> items;

    private ItemContainerContents(List<ItemStack> items) {
        this.items = items;
    }

    public static ItemContainerContents fromItems(List<ItemStack> items) {
        return new ItemContainerContents(items.stream().map(ItemStack::copy).toList());
    }

    public void copyInto(NonNullList<ItemStack> list) {
        // Slots past the contents stay untouched, while Minecraft empties them.
        for (int i = 0; i < Math.min(items.size(), list.size()); i++) {
            list.set(i, items.get(i).copy());
        }
    }
}
