// Stand-in for the Ears mod (not served): says whether a feature of the peer being drawn is hidden.
package com.unascribed.ears.api.iface;

public interface EarsInhibitor {
    boolean shouldInhibit(String feature, Object peer);
}
