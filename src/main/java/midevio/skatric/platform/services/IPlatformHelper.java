package midevio.skatric.platform.services;

/**
 * Loader-specific queries, used through Services.PLATFORM for startup logging.
 */
public interface IPlatformHelper {

    /**
     * Gets the name of the currently running platform.
     *
     * @return The name of the current platform.
     */
    String getPlatformName();

    /**
     * Checks if a mod with the given id is loaded.
     *
     * @param modId The mod to check if it is loaded.
     * @return True if the mod is loaded, false otherwise.
     */
    boolean isModLoaded(String modId);

    /**
     * Check if the game is currently in a development environment.
     *
     * @return True if in a development environment, false otherwise.
     */
    boolean isDevelopmentEnvironment();

    /**
     * The label in the startup log is derived from isDevelopmentEnvironment, so implementations
     * need not override it.
     */
    default String getEnvironmentName() {

        return isDevelopmentEnvironment() ? "development" : "production";
    }
}
