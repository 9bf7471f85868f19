// Stand-in for NeoForge's payload context.
package net.neoforged.neoforge.network.handling;

import net.minecraft.server.level.ServerPlayer;

public interface IPayloadContext {
    ServerPlayer player();

    /** Runs the task on the server thread. */
    void enqueueWork(Runnable task);
}
