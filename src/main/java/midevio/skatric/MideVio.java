/*
 * Registers the pick payload type for client-to-server traffic and wires up the server receivers
 * at startup. A received pick carries a shulker slot and an inner item slot, which are passed to
 * ShulkerBoxAccess.handlePick.
 */
package midevio.skatric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MideVio implements ModInitializer {
	public static final String MOD_ID = "midevio";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		MideVioPackets.registerServerReceiver();
		PayloadTypeRegistry.playC2S().register(ShulkerPickPayload.TYPE, ShulkerPickPayload.STREAM_CODEC);
		// The handler only queues work with execute, so the inventory is changed on the server's
		// own thread rather than inside the network callback.
		ServerPlayNetworking.registerGlobalReceiver(ShulkerPickPayload.TYPE, (payload, context) -> context.server().execute(
				() -> ShulkerBoxAccess.handlePick(context.player(), payload.shulkerSlot(), payload.itemSlot())));

		LOGGER.info("MideVio initialized.");
	}
}
