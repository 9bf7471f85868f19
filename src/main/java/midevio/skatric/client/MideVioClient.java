/*
 * Client entry point: installs the Fabric network helper into Services at startup and provides the
 * sender that PickBlockMixin calls with a search result.
 */
package midevio.skatric.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;

import midevio.skatric.MideVioPackets;
import midevio.skatric.ShulkerSearchResult;
import midevio.skatric.platform.FabricNetworkHelper;
import midevio.skatric.platform.Services;

@Environment(EnvType.CLIENT)
public class MideVioClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Pick-block handling lives in PickBlockMixin
        Services.NETWORK = new FabricNetworkHelper();
    }

    /**
     * Writes shulkerSlot and then itemSlot as two ints, eight bytes in all; the receiver in
     * MideVioPackets reads them back in this same order, so reordering one side swaps the slots.
     */
    public static void sendShulkerPickPacket(ShulkerSearchResult result) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(result.shulkerSlot());
        buf.writeInt(result.itemSlot());
        ClientPlayNetworking.send(MideVioPackets.SHULKER_PICK_ID, buf);
    }
}
