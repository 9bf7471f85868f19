package midevio.skatric.platform;

import midevio.skatric.platform.services.INetworkHelper;
import midevio.skatric.platform.services.IPlatformHelper;

/**
 * The platform's helpers. One jar holds both loaders' code, so each loader's start fills these for
 * its own platform before they are used.
 */
public class Services {

    public static IPlatformHelper PLATFORM;

    public static INetworkHelper NETWORK;
}
