/*
 * Checks the component-based path on Fabric: a pick-block on stone runs MixinMinecraft's client
 * handler and must change the server player's inventory, and handlePick is also called directly.
 * Each test gives both sides dirt in slot 0 and boxes in slots 3 and 12.
 */
package midevio.skatric;

import static host.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import midevio.skatric.client.MideVioClient;
import midevio.skatric.mixin.MixinMinecraft;
import midevio.skatric.platform.Services;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3965;
import net.minecraft.class_746;
import net.minecraft.network.protocol.game.ClientboundSetHeldSlotPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

class ShulkerBoxAccessTest {
    private final ServerPlayer server = new ServerPlayer("Alex");
    private final Inventory inventory = server.getInventory();
    private final class_746 client = new class_746();

    @BeforeEach
    void start() {
        new MideVio().onInitialize();
        new MideVioClient().onInitializeClient();
        ClientPlayNetworking.server = new MinecraftServer();
        ClientPlayNetworking.player = server;
        give(0, () -> new class_1799(DIRT, 1));
        give(3, () -> box(new ItemStack(DIRT, 1)));
        give(12, () -> box(new ItemStack(TORCH, 16), new ItemStack(STONE, 64)));
    }

    /** The same stack on the client and on the server. */
    private void give(int slot, Supplier<class_1799> stack) {
        // Each side gets its own stack from the supplier, so server changes leave the client's
        // copy alone.
        client.method_31548().method_5447(slot, stack.get());
        inventory.setItem(slot, stack.get());
    }

    private boolean pick(class_2338 pos) throws ReflectiveOperationException {
        return inject(onClient(new MixinMinecraft(), new class_3965(pos), client), "pickBlock");
    }

    @Test
    void fabricPickBlockMovesTheStackFromTheBoxIntoHand() throws Exception {
        // Stone sits only in box 12 and slot 0 holds dirt, so the 64 stone goes to slot 1, which
        // becomes selected and is sent as the held slot.
        assertTrue(pick(POS));
        assertEquals("1 dirt, 64 stone, selected 1", inventory.getItem(0) + ", " + inventory.getItem(1)
                + ", selected " + inventory.getSelectedSlot());
        assertEquals("[16 torch, empty]", contents(inventory.getItem(12)).subList(0, 2).toString());
        assertEquals(List.of(new ClientboundSetHeldSlotPacket(1)), server.connection.sent);
        assertEquals(1, server.inventoryMenu.syncs);
    }

    @Test
    void aDisplacedStackGoesToTheFirstEmptyMainSlotOrIsDropped() {
        // Leaves the hotbar full and slot 10 as the only empty main slot.
        for (int slot = 1; slot < 36; slot++) {
            if (slot != 3 && slot != 12 && slot != 10) inventory.setItem(slot, new ItemStack(DIRT, 2));
        }
        inventory.setSelectedSlot(4);
        // The stone takes selected slot 4 and its 2 dirt moves to slot 10; on the second call no
        // slot is empty, so the displaced stone is dropped.
        ShulkerBoxAccess.handlePick(server, 12, 1);
        assertEquals("64 stone, 2 dirt, selected 4", inventory.getItem(4) + ", " + inventory.getItem(10)
                + ", selected " + inventory.getSelectedSlot());
        ShulkerBoxAccess.handlePick(server, 12, 0);
        assertEquals("16 torch, [64 stone]", inventory.getItem(4) + ", " + server.dropped);
    }

    @Test
    void aStaleOrOutOfRangeSlotPairChangesNothing() {
        // Each pair is off the 0-35 inventory, not a box, off the box's 27 slots, or an empty box
        // slot.
        int[][] pairs = {{-1, 1}, {36, 1}, {0, 1}, {12, -1}, {12, 27}, {12, 5}};
        for (int[] pair : pairs) {
            ShulkerBoxAccess.handlePick(server, pair[0], pair[1]);
        }
        assertEquals(List.of(), server.connection.sent);
        assertEquals(0, server.inventoryMenu.syncs);
        assertEquals("64 stone", contents(inventory.getItem(12)).get(1).toString());
    }

    @Test
    void vanillaPickRunsWithNothingSentInCreativeForAHeldItemAndOnAir() throws Exception {
        // Any network send now fails the test, so the three picks below must send nothing.
        Services.NETWORK = (shulkerSlot, itemSlot) -> fail("sent " + shulkerSlot + ", " + itemSlot);
        client.method_31549().field_7477 = true;
        assertFalse(pick(POS));
        client.method_31549().field_7477 = false;
        // Only POS has a block, so this aims at air.
        assertFalse(pick(new class_2338(0, 65, 0)));
        // Loose stone in slot 30 leaves the pick to vanilla.
        give(30, () -> new class_1799(STONE, 1));
        assertFalse(pick(POS));
    }
}
