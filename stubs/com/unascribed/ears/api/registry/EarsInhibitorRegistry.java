// Stand-in for the Ears mod (not served): the inhibitors other mods register, asked when Ears draws
// a player.
package com.unascribed.ears.api.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import com.unascribed.ears.api.iface.EarsInhibitor;

public class EarsInhibitorRegistry {

    /** The host replaces it at each start. */
    public static EarsInhibitorRegistry INSTANCE = new EarsInhibitorRegistry();

    private final Map<String, EarsInhibitor> inhibitors = new LinkedHashMap<>();

    public void register(String modId, EarsInhibitor inhibitor) {
        inhibitors.put(modId, inhibitor);
    }

    /** The question Ears asks before drawing a feature of a peer. */
    public boolean isInhibited(String feature, Object peer) {
        return inhibitors.values().stream().anyMatch(inhibitor -> inhibitor.shouldInhibit(feature, peer));
    }
}
