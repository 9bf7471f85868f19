// Stand-in for Fabric API's server play networking: the receivers that the server side registers,
// by channel id or by payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> CHANNELS = new HashMap<>();
    public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> PAYLOADS = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
        CHANNELS.put(id, handler);
    }

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type,
            PlayPayloadHandler<T> handler) {
        PAYLOADS.put(type, handler);
    }

    public interface PlayChannelHandler {
        /** The network handler and the response sender are not used here, so they stay untyped. */
        void receive(MinecraftServer server, class_3222 player, Object handler, class_2540 buf, Object responseSender);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(MinecraftServer server, ServerPlayer player) {
    }
}
