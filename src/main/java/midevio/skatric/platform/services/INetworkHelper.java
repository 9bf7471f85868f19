package midevio.skatric.platform.services;

/**
 * Per-platform network helper.
 */
public interface INetworkHelper {

    /**
     * Sends a pick-item-from-shulker request to the server.
     */
    void sendShulkerPickToServer(int shulkerSlot, int itemSlot);
}
