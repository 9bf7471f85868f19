// Stand-in for Minecraft's entity (class_1297): picked as its item, or as nothing when it has none.
package net.minecraft;

import net.minecraft.world.item.Item;

public class class_1297 {
    private final Item item;

    public class_1297(Item item) {
        this.item = item;
    }

    public class_1799 method_31480() {
        return item == null ? null : new class_1799(item, 1);
    }
}
