/*
 * Fabric-side sender used behind INetworkHelper: it wraps the two slot indices in a
 * ShulkerPickPayload and sends it from the client with ClientPlayNetworking.
 */
package midevio.skatric.platform;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import midevio.skatric.ShulkerPickPayload;
import midevio.skatric.platform.services.INetworkHelper;

public class FabricNetworkHelper implements INetworkHelper {

    @Override
    public void sendShulkerPickToServer(int shulkerSlot, int itemSlot) {
        ClientPlayNetworking.send(new ShulkerPickPayload(shulkerSlot, itemSlot));
    }
}
