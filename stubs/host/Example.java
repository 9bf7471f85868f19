// The example: it plays the host's part around the mod as a player's game would (Fabric Loader,
// NeoForge, Mixin, the game client and the server), presses pick-block once on each path and prints
// the server player's hotbar, selected slot and shulker box before and after. Not part of the mod.
package host;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;
import java.util.stream.IntStream;

import midevio.skatric.MideVio;
import midevio.skatric.MideVioMod;
import midevio.skatric.client.MideVioClient;
import midevio.skatric.client.mixin.PickBlockMixin;
import midevio.skatric.mixin.MixinMinecraft;
import midevio.skatric.mixin.MixinServerGamePacketListener;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1262;
import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_239;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Example {
    public static final class_1747 STONE = new class_1747("stone", new Block());
    public static final class_1747 SHULKER_BOX = new class_1747("shulker_box", new class_2480());
    public static final Item DIRT = new Item("dirt");
    public static final Item TORCH = new Item("torch");
    /** Where the stone block stands in the client world. */
    public static final class_2338 POS = new class_2338(0, 64, 0);

    public static void main(String[] args) throws ReflectiveOperationException {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        // Fabric Loader: the main entrypoint, then the client one, as fabric.mod.json names them.
        new MideVio().onInitialize();
        new MideVioClient().onInitializeClient();
        ClientPlayNetworking.server = PacketDistributor.server = new MinecraftServer();

        System.out.println("Legacy Fabric pick (PickBlockMixin -> MideVioClient -> MideVioPackets):");
        class_3222 steve = new class_3222("Steve");
        ClientPlayNetworking.player = steve;
        class_746 client = new class_746();
        for (class_1661 inventory : List.of(client.method_31548(), steve.method_31548())) {
            inventory.method_5447(0, new class_1799(DIRT, 1));
            inventory.method_5447(12, legacyBox(new class_1799(TORCH, 16), new class_1799(STONE, 64)));
        }
        class_1661 inventory = steve.method_31548();
        print("before", inventory::method_5438, inventory.field_7545, legacyContents(inventory.method_5438(12)));
        inject(onClient(new PickBlockMixin(), new class_3965(POS), client), "method_1511");
        print("after", inventory::method_5438, inventory.field_7545, legacyContents(inventory.method_5438(12)));

        System.out.println("Common pick on Fabric (MixinMinecraft -> FabricNetworkHelper -> ShulkerBoxAccess):");
        pickStone(false);

        // NeoForge: the mod's bus, the @Mod class built with it, then the registration event.
        IEventBus bus = BusBuilder.builder().build();
        ModList.get().ids.add(MideVioMod.class.getAnnotation(Mod.class).value());
        new MideVioMod(bus);
        bus.post(new RegisterPayloadHandlersEvent());
        System.out.println("Common pick on NeoForge (MixinMinecraft -> NeoForgeNetworkHelper -> ShulkerBoxAccess):");
        pickStone(false);

        System.out.println("Server-side pick (tryPickItem -> MixinServerGamePacketListener -> ShulkerBoxAccess):");
        pickStone(true);
    }

    /** Stone is only in a box in slot 12: a survival player picks it, or the server handles a pick request for it. */
    private static void pickStone(boolean onServer) throws ReflectiveOperationException {
        ServerPlayer alex = new ServerPlayer("Alex");
        ClientPlayNetworking.player = PacketDistributor.player = alex;
        class_746 client = new class_746();
        client.method_31548().method_5447(12, box(new ItemStack(TORCH, 16), new ItemStack(STONE, 64)));
        Inventory items = alex.getInventory();
        items.setItem(12, box(new ItemStack(TORCH, 16), new ItemStack(STONE, 64)));
        print("before", items::getItem, items.getSelectedSlot(), contents(items.getItem(12)));
        if (onServer) {
            MixinServerGamePacketListener mixin = new MixinServerGamePacketListener();
            mixin.player = alex;
            ItemStack stone = new ItemStack(STONE, 1);
            if (!inject(mixin, "tryPickItem", stone)) alex.connection.tryPickItem(stone);
        } else {
            inject(onClient(new MixinMinecraft(), new class_3965(POS), client), "pickBlock");
        }
        print("after", items::getItem, items.getSelectedSlot(), contents(items.getItem(12)));
    }

    /**
     * Mixin's part for a client mixin: its @Shadow fields are the game client's hit result, world
     * and player. The world has stone at POS.
     */
    public static <M> M onClient(M mixin, class_239 hit, class_746 player) throws ReflectiveOperationException {
        class_638 world = new class_638();
        world.blocks.put(POS, new class_2680(STONE.getBlock()));
        mixin.getClass().getField("field_1765").set(mixin, hit);
        mixin.getClass().getField("field_1687").set(mixin, world);
        mixin.getClass().getField("field_1724").set(mixin, player);
        return mixin;
    }

    /**
     * Mixin's part at the head of a target method: calls the mixin's @Inject handler for it with a
     * new CallbackInfo, and tells whether the handler cancelled vanilla.
     */
    public static boolean inject(Object mixin, String target, Object... args) throws ReflectiveOperationException {
        CallbackInfo ci = new CallbackInfo(target, true);
        for (Method handler : mixin.getClass().getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            if (inject != null && inject.method()[0].equals(target)) {
                Object[] withCallback = Arrays.copyOf(args, args.length + 1);
                withCallback[args.length] = ci;
                handler.setAccessible(true);
                handler.invoke(mixin, withCallback);
            }
        }
        return ci.isCancelled();
    }

    /** A shulker box whose CONTAINER component holds these items from slot 0 on. */
    public static class_1799 box(ItemStack... items) {
        class_1799 box = new class_1799(SHULKER_BOX, 1);
        box.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(items)));
        return box;
    }

    public static NonNullList<ItemStack> contents(ItemStack box) {
        NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);
        box.get(DataComponents.CONTAINER).copyInto(items);
        return items;
    }

    /** A shulker box whose NBT "BlockEntityTag" holds these items from slot 0 on. */
    public static class_1799 legacyBox(class_1799... items) {
        class_2371<class_1799> list = class_2371.method_10213(27, class_1799.field_8037);
        for (int i = 0; i < items.length; i++) {
            list.set(i, items[i]);
        }
        class_2487 tag = new class_2487();
        tag.method_10566("BlockEntityTag", class_1262.method_5426(new class_2487(), list));
        class_1799 box = new class_1799(SHULKER_BOX, 1);
        box.method_7980(tag);
        return box;
    }

    public static class_2371<class_1799> legacyContents(class_1799 box) {
        class_2371<class_1799> items = class_2371.method_10213(27, class_1799.field_8037);
        class_1262.method_5429(box.method_7969().method_10562("BlockEntityTag"), items);
        return items;
    }

    private static void print(String when, IntFunction<ItemStack> slots, int selected, List<? extends ItemStack> box) {
        System.out.println("  " + when + ": hotbar " + IntStream.range(0, 9).mapToObj(slots).toList()
                + ", selected slot " + selected + ", box "
                + IntStream.range(0, box.size()).filter(i -> !box.get(i).isEmpty()).mapToObj(i -> i + "=" + box.get(i)).toList());
    }
}
