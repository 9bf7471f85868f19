// Stand-in for Fabric API's client play networking. There is no socket: what the client sends
// reaches, as bytes, the receiver registered for it on the server named here.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPlayNetworking {
    /** The server this client is connected to, set by the running game. */
    public static MinecraftServer server;
    /** This client's player on that server: a class_3222, or a ServerPlayer for payloads. */
    public static Object player;

    public static void send(class_2960 id, class_2540 buf) {
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.CHANNELS.get(id);
        if (receiver != null) receiver.receive(server, (class_3222) player, null, new class_2540(buf.bytes()), null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(class_8710 payload) {
        class_9139 codec = PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        ServerPlayNetworking.PlayPayloadHandler receiver = ServerPlayNetworking.PAYLOADS.get(payload.method_56479());
        if (receiver != null) {
            receiver.receive((class_8710) codec.decode(new class_2540(buf.bytes())),
                    new ServerPlayNetworking.Context(server, (ServerPlayer) player));
        }
    }
}
