// Stand-in for Minecraft's server-side player under its intermediary name (class_3222): its
// inventory, and a record of what it drops, of each inventory sync and of what is sent to its client.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 {
    public final class_1723 field_7498 = new class_1723();
    public final class_3244 field_13987 = new class_3244();
    /** The stacks this player dropped into the world. */
    public final List<class_1799> dropped = new ArrayList<>();

    private final String name;
    private final class_1661 inventory = new class_1661();

    public class_3222(String name) {
        this.name = name;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7328(class_1799 stack, boolean throwRandomly) {
        dropped.add(stack);
    }

    public String method_5820() {
        return name;
    }

    /** The player's inventory screen; counts each full sync of it to the client. */
    public static class class_1723 {
        public int syncs;

        public void method_34252() {
            syncs++;
        }
    }
}
