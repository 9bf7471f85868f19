// Stand-in for Minecraft's player inventory (class_1661): slots 0-8 are the hotbar, 9-35 the main
// inventory; field_7545 is the selected hotbar slot.
package net.minecraft;

public class class_1661 {
    public int field_7545;

    private final class_2371<class_1799> items = class_2371.method_10213(36, class_1799.field_8037);

    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
    }
}
