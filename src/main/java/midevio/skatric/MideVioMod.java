package midevio.skatric;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import midevio.skatric.platform.NeoForgeNetworkHelper;
import midevio.skatric.platform.NeoForgePlatformHelper;
import midevio.skatric.platform.Services;

@Mod(Constants.MOD_ID)
public class MideVioMod {

    public MideVioMod(IEventBus eventBus) {

        // This method is invoked by the NeoForge mod loader when it is ready
        // to load your mod.

        // Use NeoForge to bootstrap the Common mod.
        Services.PLATFORM = new NeoForgePlatformHelper();
        Services.NETWORK = new NeoForgeNetworkHelper();
        eventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1").playToServer(
                ShulkerPickPayload.TYPE, ShulkerPickPayload.STREAM_CODEC, (payload, context) -> context.enqueueWork(
                        () -> ShulkerBoxAccess.handlePick(context.player(), payload.shulkerSlot(), payload.itemSlot()))));
        Constants.LOG.info("Hello NeoForge world!");
        // Shared startup logging runs after the NeoForge greeting above.
        CommonClass.init();

    }
}
