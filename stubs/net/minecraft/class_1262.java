// Stand-in for Minecraft's inventory NBT helper (class_1262): a compound's "Items" holds each
// non-empty stack under its slot number.
package net.minecraft;

public final class class_1262 {
    public static void method_5429(class_2487 nbt, class_2371<class_1799> list) {
        nbt.method_10562("Items").entries.forEach((slot, stack) -> {
            int i = Integer.parseInt(slot);
            if (i >= 0 && i < list.size()) list.set(i, ((class_1799) stack).method_7972());
        });
    }

    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> list) {
        class_2487 items = new class_2487();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).method_7960()) items.entries.put(String.valueOf(i), list.get(i).method_7972());
        }
        nbt.method_10566("Items", items);
        return nbt;
    }
}
