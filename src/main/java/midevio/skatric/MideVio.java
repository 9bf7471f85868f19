package midevio.skatric;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MideVio implements ModInitializer {
	public static final String MOD_ID = "midevio";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// The receiver is registered during init so that pick packets from clients are handled
		// from the start.
		MideVioPackets.registerServerReceiver();

		LOGGER.info("MideVio initialized.");
	}
}
