// Stand-in for Minecraft's NBT compound (class_2487): values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    final Map<String, Object> entries = new HashMap<>();

    /** Type 10 is a compound, the only type stored through this stand-in. */
    public boolean method_10573(String key, int type) {
        return type == 10 && entries.get(key) instanceof class_2487;
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public void method_10566(String key, class_2487 value) {
        entries.put(key, value);
    }
}
