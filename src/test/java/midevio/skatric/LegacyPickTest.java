/*
 * Checks the NBT-tagged box path: a pick-block on stone runs PickBlockMixin's client handler, and
 * the server player's inventory, reached through ClientPlayNetworking, must show the move. Each
 * test starts with dirt in slot 0 and boxes in slots 3 and 12 on both sides.
 */
package midevio.skatric;

import static host.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import midevio.skatric.client.MideVioClient;
import midevio.skatric.client.mixin.PickBlockMixin;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

class LegacyPickTest {
    private final class_3222 server = new class_3222("Steve");
    private final class_1661 inventory = server.method_31548();
    private final class_746 client = new class_746();

    @BeforeEach
    void start() {
        new MideVio().onInitialize();
        ClientPlayNetworking.server = new MinecraftServer();
        ClientPlayNetworking.player = server;
        give(0, () -> new class_1799(DIRT, 1));
        give(3, () -> legacyBox(new class_1799(DIRT, 1)));
        give(12, () -> legacyBox(new class_1799(TORCH, 16), new class_1799(STONE, 64)));
    }

    /** The same stack on the client and on the server. */
    private void give(int slot, Supplier<class_1799> stack) {
        // The supplier runs once per side, so client and server hold separate stacks and server
        // changes leave the client's copy as it was.
        client.method_31548().method_5447(slot, stack.get());
        inventory.method_5447(slot, stack.get());
    }

    private boolean pick(class_2338 pos) throws ReflectiveOperationException {
        // True when the handler cancelled the game's own pick, as Example.inject reports it.
        return inject(onClient(new PickBlockMixin(), new class_3965(pos), client), "method_1511");
    }

    @Test
    void pickBlockMovesTheStackFromTheBoxIntoHand() throws Exception {
        // Slot 0 holds dirt, so the 64 stone lands in slot 1, which becomes selected; box slot 1
        // empties, the torch stays, and one sync and one packet carrying slot 1 follow.
        assertTrue(pick(POS));
        assertEquals("1 dirt, 64 stone, selected 1", inventory.method_5438(0) + ", " + inventory.method_5438(1)
                + ", selected " + inventory.field_7545);
        assertEquals("[16 torch, empty]", legacyContents(inventory.method_5438(12)).subList(0, 2).toString());
        assertEquals(1, server.field_7498.syncs);
        assertEquals("[class_2735[slot=1]]", server.field_13987.sent.toString());
    }

    @Test
    void aDisplacedStackGoesToTheFirstEmptyMainSlotOrIsDropped() {
        // Leaves the hotbar full and slot 10 as the only empty main slot.
        for (int slot = 1; slot < 36; slot++) {
            if (slot != 3 && slot != 12 && slot != 10) inventory.method_5447(slot, new class_1799(DIRT, 2));
        }
        inventory.field_7545 = 4;
        // With no empty hotbar slot the stone replaces selected slot 4, and its 2 dirt moves to
        // slot 10.
        MideVioClient.sendShulkerPickPacket(new ShulkerSearchResult(12, 1));
        assertEquals("64 stone, 2 dirt, selected 4", inventory.method_5438(4) + ", " + inventory.method_5438(10)
                + ", selected " + inventory.field_7545);
        // Slot 10 is now full too, so the 64 stone pushed out by the torch is dropped.
        MideVioClient.sendShulkerPickPacket(new ShulkerSearchResult(12, 0));
        assertEquals("16 torch, [64 stone]", inventory.method_5438(4) + ", " + server.dropped);
    }

    @Test
    void aStaleOrOutOfRangeSlotPairChangesNothing() {
        // Slots -1 and 36 fall outside 0-35, slot 0 holds no box, item slots -1 and 27 fall
        // outside the box's 27 slots, and box slot 5 is empty.
        int[][] pairs = {{-1, 1}, {36, 1}, {0, 1}, {12, -1}, {12, 27}, {12, 5}};
        for (int[] pair : pairs) {
            MideVioClient.sendShulkerPickPacket(new ShulkerSearchResult(pair[0], pair[1]));
        }
        assertEquals(0, server.field_7498.syncs);
        assertEquals("64 stone", legacyContents(inventory.method_5438(12)).get(1).toString());
    }

    @Test
    void vanillaPickRunsWithNothingSentInCreativeForAHeldItemAndOnAir() throws Exception {
        client.method_31549().field_7477 = true;
        assertFalse(pick(POS));
        client.method_31549().field_7477 = false;
        // Only POS has a block, so this aims at air.
        assertFalse(pick(new class_2338(0, 65, 0)));
        give(30, () -> new class_1799(STONE, 1));
        assertFalse(pick(POS));
        assertEquals(0, server.field_7498.syncs);
    }
}
