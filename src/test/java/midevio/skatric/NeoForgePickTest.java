/*
 * Runs the common pick on NeoForge: the mod is built with a fresh event bus, the payload
 * registration event is posted on it, and PacketDistributor points at the server player. Stone
 * sits only in a box in main slot 20 on both sides.
 */
package midevio.skatric;

import static host.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import midevio.skatric.mixin.MixinMinecraft;
import net.minecraft.class_1799;
import net.minecraft.class_3965;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

class NeoForgePickTest {

    @Test
    void neoForgePickBlockMovesTheStackFromTheBoxIntoHand() throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        new MideVioMod(bus);
        // Posted after the mod is built, so anything the mod added to the bus receives it.
        bus.post(new RegisterPayloadHandlersEvent());
        ServerPlayer server = new ServerPlayer("Alex");
        PacketDistributor.server = new MinecraftServer();
        PacketDistributor.player = server;
        class_746 client = new class_746();
        client.method_31548().method_5447(20, box(new ItemStack(STONE, 64)));
        Inventory inventory = server.getInventory();
        inventory.setItem(20, box(new ItemStack(STONE, 64)));

        assertTrue(inject(onClient(new MixinMinecraft(), new class_3965(POS), client), "pickBlock"));
        // The hotbar is empty, so the stone goes to slot 0 and the box's slot 0 is emptied.
        assertEquals("64 stone", inventory.getItem(0).toString());
        assertTrue(contents(inventory.getItem(20)).get(0).isEmpty());
        assertEquals(1, server.inventoryMenu.syncs);
    }
}
