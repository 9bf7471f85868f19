// Stand-in for Minecraft's server-side player: its inventory, and a record of what it drops and
// what is synced and sent to its client.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    public final InventoryMenu inventoryMenu = new InventoryMenu();
    /** The stacks this player dropped into the world. */
    public final List<ItemStack> dropped = new ArrayList<>();
    /** Creative mode: every item is at hand. */
    public boolean infiniteMaterials;

    private final String name;
    private final Inventory inventory = new Inventory();

    public ServerPlayer(String name) {
        this.name = name;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public boolean hasInfiniteMaterials() {
        return infiniteMaterials;
    }

    public void drop(ItemStack stack, boolean throwRandomly) {
        dropped.add(stack);
    }

    public String getScoreboardName() {
        return name;
    }

    /** The player's inventory screen; counts each full sync of it to the client. */
    public static class InventoryMenu {
        public int syncs;

        public void sendAllDataToRemote() {
            syncs++;
        }
    }
}
