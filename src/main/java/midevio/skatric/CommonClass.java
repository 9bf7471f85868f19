/*
 * Logs one startup line with the platform and environment names from Services.PLATFORM, set
 * beforehand.
 */
package midevio.skatric;

import midevio.skatric.platform.Services;

public class CommonClass {

    public static void init() {
        Constants.LOG.info("MideVio initialized on {} ({} environment).", Services.PLATFORM.getPlatformName(),
            Services.PLATFORM.getEnvironmentName());
    }
}
