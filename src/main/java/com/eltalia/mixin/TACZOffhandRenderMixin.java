/*
 * Cancels TACZ's offhand gun render at its start when the entity is a player the Baby Players
 * check reports as a baby, checking the TACZ flag first. Unlike the item-layer mixin, it makes no
 * IGun lookup, so the cancel depends only on the player.
 */
package com.eltalia.mixin;

import com.eltalia.EltaLia;
import com.eltalia.compat.BabyPlayerHelper;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(
    targets = "com.tacz.guns.client.renderer.other.HumanoidOffhandRender",
    remap = false
)
public abstract class TACZOffhandRenderMixin {

    @Inject(
        method = "renderGun",
        at = @At("HEAD"),
        cancellable = true,
        require = 0
    )
    private static void eltalia_cancelOffhandGunRender(
            LivingEntity livingEntity,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            CallbackInfo ci) {

        // Returning without calling cancel leaves TACZ's offhand render to run as usual.
        if (!EltaLia.TACZ_LOADED) return;
        if (!(livingEntity instanceof Player player)) return;
        if (!BabyPlayerHelper.isBaby(player)) return;

        ci.cancel();
    }
}
