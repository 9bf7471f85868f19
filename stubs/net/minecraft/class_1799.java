// Stand-in for Minecraft's item stack under its intermediary name (class_1799), with its NBT tag.
// It is the game's ItemStack class, so it extends the stand-in for that name.
package net.minecraft;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class class_1799 extends ItemStack {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private class_2487 tag;

    public class_1799(Item item, int count) {
        super(item, count);
    }

    public boolean method_7960() {
        return isEmpty();
    }

    public Item method_7909() {
        return getItem();
    }

    public class_2487 method_7969() {
        return tag;
    }

    public void method_7980(class_2487 tag) {
        this.tag = tag;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(getItem(), getCount());
        copy.tag = tag;
        return copy;
    }

    public static boolean method_7984(class_1799 a, class_1799 b) {
        return isSameItem(a, b);
    }
}
