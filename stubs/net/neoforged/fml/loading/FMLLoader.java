// Stand-in for NeoForge's loader: its production flag, which the host sets at launch; a player's
// game is production.
package net.neoforged.fml.loading;

public final class FMLLoader {
    public static boolean production = true;

    public static boolean isProduction() {
        return production;
    }
}
