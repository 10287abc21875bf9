/*
 * Reports whether a player is a baby through reflection on Baby Players' IBabyPlayer interface.
 * The lookup lives in a throwing helper, and a wrapper logs any failure at debug level and returns
 * false. The render mixins call isBaby while drawing held items.
 */
package com.eltalia.compat;

import com.eltalia.EltaLia;

import java.lang.reflect.Method;

import net.minecraft.world.entity.player.Player;

public final class BabyPlayerHelper {

    private BabyPlayerHelper() {}

    public static boolean isBaby(Player player) {
        if (!EltaLia.BABY_PLAYERS_LOADED || player == null) return false;
        try {
            return checkBaby(player);
        } catch (Throwable t) {
            EltaLia.LOGGER.debug("[EltaLia] isBaby check failed: {}", t.getMessage());
            return false;
        }
    }

    private static boolean checkBaby(Player player) throws Exception {
        Class<?> iBabyPlayer = Class.forName("net.kitcaitie.babyplayers.player.IBabyPlayer");
        if (!iBabyPlayer.isInstance(player)) return false;
        Method getPlayerData = iBabyPlayer.getMethod("getPlayerData");
        Object playerData = getPlayerData.invoke(player);
        if (playerData == null) return false;
        Method isBabyMethod = playerData.getClass().getMethod("isBaby");
        Object result = isBabyMethod.invoke(playerData);
        // Unlike a plain cast, this yields false for a null or non-Boolean result instead of
        // throwing.
        return result instanceof Boolean && (Boolean) result;
    }

    public static float getBabyScale(Player player) {
        try {
            return player.m_6134_();
        } catch (Throwable t) {
            return 0.5f;
        }
    }
}
