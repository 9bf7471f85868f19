// Stand-in for NeoForge's packet sender. There is no socket: a payload reaches, as bytes, the
// handler registered for it on the server named here.
package net.neoforged.neoforge.network;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    /** The server this client is connected to, and this client's player there, set by the running game. */
    public static MinecraftServer server;
    public static ServerPlayer player;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sendToServer(class_8710 payload) {
        PayloadRegistrar.ToServer registered = PayloadRegistrar.TO_SERVER.get(payload.method_56479());
        class_9139 codec = registered.codec();
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        ((IPayloadHandler) registered.handler()).handle(codec.decode(new class_2540(buf.bytes())), new IPayloadContext() {
            @Override
            public ServerPlayer player() {
                return player;
            }

            @Override
            public void enqueueWork(Runnable task) {
                server.execute(task);
            }
        });
    }
}
