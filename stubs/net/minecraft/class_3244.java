// Stand-in for Minecraft's server end of a player's connection under its intermediary name
// (class_3244): records what it sends.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    /** The packets sent to the client, in order. */
    public final List<Object> sent = new ArrayList<>();

    public void method_14364(Object packet) {
        sent.add(packet);
    }
}
