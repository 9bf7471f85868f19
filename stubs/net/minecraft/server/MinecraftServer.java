// Stand-in for the Minecraft server, not rebuilt: it runs the tasks handed to it on its own thread,
// which here is the caller's.
package net.minecraft.server;

public class MinecraftServer {
    public void execute(Runnable task) {
        task.run();
    }
}
