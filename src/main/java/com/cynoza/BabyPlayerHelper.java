/*
 * Answers whether a player is a baby by reflecting into the Baby Players classes by name, so this
 * code runs even when that mod is absent. Any reflection failure is logged at debug level and read
 * as not a baby. A second method reads a scale from the player, with a fixed fallback.
 */
package com.cynoza;

import com.eltalia.EltaLia;

import net.minecraft.world.entity.player.Player;

public final class BabyPlayerHelper {

    private BabyPlayerHelper() {
    }

    public static boolean isBaby(Player player) {
        // The flag is set during client setup, so before then every player reads as not a baby and
        // no reflection happens.
        if (!EltaLia.BABY_PLAYERS_LOADED || player == null) {
            return false;
        }
        try {
            Class<?> iBabyPlayer = Class.forName("net.kitcaitie.babyplayers.player.IBabyPlayer");
            if (!iBabyPlayer.isInstance(player)) {
                return false;
            }

            Object playerData = iBabyPlayer.getMethod("getPlayerData").invoke(player);
            if (playerData == null) {
                return false;
            }
            Object result = playerData.getClass().getMethod("isBaby").invoke(playerData);
            // The unboxing cast throws if isBaby returns null or a non-Boolean, and the catch
            // below turns that into false.
            return (boolean) result;
        } catch (Throwable t) {
            EltaLia.LOGGER.debug("[EltaLia] isBaby check failed: {}", t.getMessage());
            return false;
        }
    }

    public static float getBabyScale(Player player) {
        try {
            return player.m_6134_();
        } catch (Throwable ignored) {
            return 0.5f;
        }
    }
}
