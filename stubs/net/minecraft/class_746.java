// Stand-in for Minecraft's client-side player (class_746): its abilities and inventory.
package net.minecraft;

public class class_746 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** The player's abilities; field_7477 is creative mode. */
    public static class class_1656 {
        public boolean field_7477;
    }
}
