// Stand-in for Minecraft's server end of a player's connection: records what it sends, and picks
// items as vanilla survival does.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.game.ClientboundSetHeldSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class ServerGamePacketListenerImpl {
    public ServerPlayer player;
    /** The packets sent to the client, in order. */
    public final List<Object> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    public void send(Object packet) {
        sent.add(packet);
    }

    /** Vanilla's pick: a hotbar stack is selected, a main-inventory stack swaps into the selected slot. */
    public void tryPickItem(ItemStack stack) {
        Inventory inventory = player.getInventory();
        int slot = inventory.findSlotMatchingItem(stack);
        if (slot == -1) return;
        if (slot < 9) {
            inventory.setSelectedSlot(slot);
        } else {
            ItemStack held = inventory.getItem(inventory.getSelectedSlot());
            inventory.setItem(inventory.getSelectedSlot(), inventory.getItem(slot));
            inventory.setItem(slot, held);
        }
        send(new ClientboundSetHeldSlotPacket(inventory.getSelectedSlot()));
    }
}
