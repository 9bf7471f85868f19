/*
 * Calls MixinServerGamePacketListener's tryPickItem handler directly, with its player set, to
 * check the server-side pick without a client. Each test starts with dirt in slot 0, a box of 16
 * torches then 64 stone in hotbar slot 2, and a box of 32 stone in main slot 20.
 */
package midevio.skatric;

import static host.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import midevio.skatric.mixin.MixinServerGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundSetHeldSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class ServerPickTest {
    private final ServerPlayer player = new ServerPlayer("Alex");
    private final Inventory inventory = player.getInventory();
    private final MixinServerGamePacketListener mixin = new MixinServerGamePacketListener();

    @BeforeEach
    void start() {
        mixin.player = player;
        inventory.setItem(0, new ItemStack(DIRT, 1));
        inventory.setItem(2, box(new ItemStack(TORCH, 16), new ItemStack(STONE, 64)));
        inventory.setItem(20, box(new ItemStack(STONE, 32)));
    }

    private boolean pick(ItemStack stack) throws ReflectiveOperationException {
        return inject(mixin, "tryPickItem", stack);
    }

    @Test
    void theHotbarBoxGivesThePickedItemAndVanillaIsCancelled() throws Exception {
        // Slot 1 is the first empty hotbar slot; the box in slot 2 gives its stone, and the one in
        // slot 20 is left as it was.
        assertTrue(pick(new ItemStack(STONE, 1)));
        assertEquals("64 stone", inventory.getItem(1).toString());
        assertEquals("[16 torch, empty]", contents(inventory.getItem(2)).subList(0, 2).toString());
        assertEquals("32 stone", contents(inventory.getItem(20)).get(0).toString());
        assertEquals(List.of(new ClientboundSetHeldSlotPacket(1)), player.connection.sent);
        assertEquals(1, player.inventoryMenu.syncs);
    }

    @Test
    void vanillaRunsAndNothingChangesForInfiniteMaterialsAHeldItemAnEmptyStackOrNoBox() throws Exception {
        // Each case must leave the pick to vanilla: infinite materials, dirt already in slot 0, an
        // empty stack, and sand that no box holds.
        player.infiniteMaterials = true;
        assertFalse(pick(new ItemStack(STONE, 1)));
        // Cleared again so each later case is refused for its own reason alone.
        player.infiniteMaterials = false;
        assertFalse(pick(new ItemStack(DIRT, 1)));
        assertFalse(pick(ItemStack.EMPTY));
        assertFalse(pick(new ItemStack(new Item("sand"), 1)));
        assertEquals("1 dirt", inventory.getItem(0).toString());
        assertEquals("64 stone", contents(inventory.getItem(2)).get(1).toString());
        assertEquals(0, player.inventoryMenu.syncs);
    }
}
