// Stand-in for NeoForge's payload context (net.neoforged.neoforge.network.handling.IPayloadContext).
package net.neoforged.neoforge.network.handling;

import net.minecraft.server.level.ServerPlayer;

public interface IPayloadContext {
    ServerPlayer player();

    /** Runs the task on the server thread. */
    void enqueueWork(Runnable task);
}
