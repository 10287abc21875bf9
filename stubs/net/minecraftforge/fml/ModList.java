// Stand-in for Forge's ModList (Forge is not served): which mod ids the host has loaded.
package net.minecraftforge.fml;

import java.util.List;

public class ModList {

    private static final ModList INSTANCE = new ModList();

    private List<String> loaded = List.of();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    /** The host's part: says which mod ids are loaded. */
    public void setLoaded(String... modIds) {
        loaded = List.of(modIds);
    }
}
