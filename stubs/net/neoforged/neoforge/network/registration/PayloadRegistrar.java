// Stand-in for NeoForge's payload registrar: the codec and the server-side handler of each payload
// type.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Stores registrations in one static map by payload type, unlike NeoForge, which keeps its own
 * network registry.
 */
public class PayloadRegistrar {
    public static final Map<class_8710.class_9154<?>, ToServer<?>> TO_SERVER = new HashMap<>();

    public <T extends class_8710> PayloadRegistrar playToServer(class_8710.class_9154<T> type,
            class_9139<? super class_2540, T> codec, IPayloadHandler<T> handler) {
        TO_SERVER.put(type, new ToServer<>(codec, handler));
        return this;
    }

    public record ToServer<T extends class_8710>(class_9139<? super class_2540, T> codec, IPayloadHandler<T> handler) {
    }
}
