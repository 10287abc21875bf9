/*
 * Checks the mod's client behaviour through the host helpers. Each start replaces the loaded mod
 * ids and Ears' registry, then constructs the mod and posts client setup, so every assertion reads
 * state from the latest start. The tests cover the load flags, the two baby helpers, hiding TACZ
 * guns held by babies in either hand, and hiding Ears features on babies.
 */
package com.eltalia;

import static host.Client.armCancelled;
import static host.Client.mainHandCancelled;
import static host.Client.offhandCancelled;
import static host.Client.player;
import static host.Client.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import com.unascribed.ears.api.registry.EarsInhibitorRegistry;

import net.kitcaitie.babyplayers.player.BabyPlayer;
import net.kitcaitie.babyplayers.player.PlayerData;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

class EltaLiaTest {

    @Test
    void clientSetupFollowsModList() throws Exception {
        start("babyplayers", "tacz");
        assertTrue(EltaLia.BABY_PLAYERS_LOADED);
        assertFalse(EltaLia.FEMALE_GENDER_LOADED);
        assertTrue(EltaLia.TACZ_LOADED);
        // A second start replaces the mod list rather than adding to it, so each flag set by the
        // first start flips here.
        start("wildfire_gender");
        assertFalse(EltaLia.BABY_PLAYERS_LOADED);
        assertTrue(EltaLia.FEMALE_GENDER_LOADED);
        assertFalse(EltaLia.TACZ_LOADED);
    }

    @Test
    void babyCheckInBothHelpers() throws Exception {
        // Both helper classes must give the same answers, so one routine checks each through
        // method references.
        checkBaby(com.eltalia.compat.BabyPlayerHelper::isBaby, com.eltalia.compat.BabyPlayerHelper::getBabyScale);
        checkBaby(com.cynoza.BabyPlayerHelper::isBaby, com.cynoza.BabyPlayerHelper::getBabyScale);
    }

    private static void checkBaby(Predicate<Player> isBaby, ToDoubleFunction<Player> scale) throws Exception {
        start("babyplayers");
        Player baby = new BabyPlayer(new PlayerData(true), 0.7f, null);
        assertTrue(isBaby.test(baby));
        assertFalse(isBaby.test(player(false, "apple")));
        assertFalse(isBaby.test(null));
        // A player without Baby Players' data, and below one whose data is null, both count as
        // adults.
        assertFalse(isBaby.test(new Player(0.7f, null) { }));
        assertFalse(isBaby.test(new BabyPlayer(null, 0.7f, null)));
        assertEquals(0.7f, scale.applyAsDouble(baby));
        // With no player the scale falls back to 0.5.
        assertEquals(0.5f, scale.applyAsDouble(null));
        // With Baby Players no longer loaded, even the baby built above is not treated as one.
        start();
        assertFalse(isBaby.test(baby));
    }

    @Test
    void mainHandGunHiddenOnBabies() throws Exception {
        start("babyplayers", "tacz");
        assertTrue(mainHandCancelled(player(true, "gun")));
        assertFalse(mainHandCancelled(player(false, "gun")));
        assertFalse(mainHandCancelled(player(true, "apple")));
        // No main-hand stack makes the gun lookup throw.
        assertTrue(mainHandCancelled(new BabyPlayer(new PlayerData(true), 0.5f, null)));
        // armCancelled invokes the handler declared on the superclass, so each anonymous subclass
        // runs its named mixin's injection.
        for (Object mixin : new Object[] {new com.eltalia.mixin.TACZGunRendererMixin() { },
                new com.teltaria.TACZGunRendererMixin() { }}) {
            assertTrue(armCancelled(mixin, player(true, "gun"), HumanoidArm.RIGHT));
            // The off-hand item stays when the main hand holds a gun.
            assertFalse(armCancelled(mixin, player(true, "gun"), HumanoidArm.LEFT));
        }
        // With TACZ not loaded, a baby's gun is no longer hidden.
        start("babyplayers");
        assertFalse(mainHandCancelled(player(true, "gun")));
    }

    @Test
    void offhandGunHiddenOnBabies() throws Exception {
        start("babyplayers", "tacz");
        assertTrue(offhandCancelled(player(true, "gun")));
        assertFalse(offhandCancelled(player(false, "gun")));
        start("babyplayers");
        assertFalse(offhandCancelled(player(true, "gun")));
    }

    @Test
    void earsFeaturesHiddenOnBabies() throws Exception {
        start("babyplayers", "ears");
        assertTrue(EarsInhibitorRegistry.INSTANCE.isInhibited("ears", player(true, "apple")));
        assertFalse(EarsInhibitorRegistry.INSTANCE.isInhibited("ears", player(false, "apple")));
        // A peer that is not a player is not inhibited.
        assertFalse(EarsInhibitorRegistry.INSTANCE.isInhibited("ears", "not a player"));
        // The registry is renewed at each start, and without the ears mod id the assertion expects
        // no inhibitor to hide the baby's features.
        start("babyplayers");
        assertFalse(EarsInhibitorRegistry.INSTANCE.isInhibited("ears", player(true, "apple")));
    }
}
