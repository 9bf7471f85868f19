// Stand-in for NeoForge's list of loaded mods.
package net.neoforged.fml;

import java.util.HashSet;
import java.util.Set;

public final class ModList {
    private static final ModList LOADED = new ModList();

    /** The ids of the mods that the loader has loaded. */
    public final Set<String> ids = new HashSet<>();

    public static ModList get() {
        return LOADED;
    }

    public boolean isLoaded(String modId) {
        return ids.contains(modId);
    }
}
