/*
 * Registers an inhibitor with the Ears mod, whose classes are found only by reflection. The
 * inhibitor is a dynamic proxy that answers true for players the Baby Players check reports as
 * babies. Registration tries a singleton INSTANCE field first and falls back to a static register
 * call. Any failure, including the Ears classes being absent, is logged as an error instead of
 * thrown.
 */
package com.cynoza;

import com.eltalia.EltaLia;

import java.lang.reflect.Proxy;

import net.minecraft.world.entity.player.Player;

public final class EarsInhibitorRegistrar {

    private EarsInhibitorRegistrar() {
    }

    public static void register() {
        try {
            Class<?> registryClass = Class.forName("com.unascribed.ears.api.registry.EarsInhibitorRegistry");
            Class<?> inhibitorIface = Class.forName("com.unascribed.ears.api.iface.EarsInhibitor");

            Object inhibitor = Proxy.newProxyInstance(
                    EarsInhibitorRegistrar.class.getClassLoader(),
                    new Class<?>[]{inhibitorIface},
                    (proxy, method, args) -> {
                        // Only shouldInhibit, called with a Player as its second argument, can
                        // return true; every other call routed to the proxy returns false.
                        if ("shouldInhibit".equals(method.getName()) && args != null && args.length >= 2) {
                            Object peer = args[1];
                            if (peer instanceof Player) {
                                return isBabyPlayer((Player) peer);
                            }
                        }
                        return false;
                    }
            );

            try {
                Object instance = registryClass.getField("INSTANCE").get(null);
                registryClass.getMethod("register", String.class, inhibitorIface)
                        .invoke(instance, EltaLia.MOD_ID, inhibitor);
            } catch (NoSuchFieldException e) {
                registryClass.getMethod("register", String.class, inhibitorIface)
                        .invoke(null, EltaLia.MOD_ID, inhibitor);
            }

            EltaLia.LOGGER.info("[EltaLia] Ears inhibitor registered successfully.");
        } catch (Throwable t) {
            EltaLia.LOGGER.error("[EltaLia] Failed to register Ears inhibitor: {}", t.getMessage());
        }
    }

    private static boolean isBabyPlayer(Player player) {

        return BabyPlayerHelper.isBaby(player);
    }
}
