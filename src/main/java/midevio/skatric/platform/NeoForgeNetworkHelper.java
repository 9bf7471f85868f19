/*
 * Sends a shulker pick request to the server on NeoForge by packing the two slot indices into a
 * ShulkerPickPayload.
 */
package midevio.skatric.platform;

import net.neoforged.neoforge.network.PacketDistributor;

import midevio.skatric.ShulkerPickPayload;
import midevio.skatric.platform.services.INetworkHelper;

public class NeoForgeNetworkHelper implements INetworkHelper {

    @Override
    public void sendShulkerPickToServer(int shulkerSlot, int itemSlot) {
        // Slot values are passed through unchanged, with no range check here.
        PacketDistributor.sendToServer(new ShulkerPickPayload(shulkerSlot, itemSlot));
    }

}
