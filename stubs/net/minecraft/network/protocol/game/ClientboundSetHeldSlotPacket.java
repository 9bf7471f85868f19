// Stand-in for Minecraft's packet that tells the client which hotbar slot is selected.
package net.minecraft.network.protocol.game;

public record ClientboundSetHeldSlotPacket(int slot) {
}
