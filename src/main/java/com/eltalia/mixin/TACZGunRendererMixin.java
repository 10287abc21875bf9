/*
 * Injects at the start of the vanilla held-item layer's arm render, so a baby player holding a
 * TACZ gun in the main hand does not draw it through that layer. Checks run cheapest first: the
 * TACZ flag, a Player type test, the reflective baby check, and only then the reflective IGun
 * lookup. @Pseudo with require 0 lets the mixin load without failing when its target method is not
 * matched.
 */
package com.eltalia.mixin;

import com.eltalia.EltaLia;
import com.eltalia.compat.BabyPlayerHelper;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(
    targets = "net.minecraft.client.renderer.entity.layers.ItemInHandLayer",
    remap   = false
)
public abstract class TACZGunRendererMixin {

    @Inject(
        method      = "renderArmWithItem",
        at          = @At("HEAD"),
        cancellable = true,
        require     = 0
    )
    private void eltalia_cancelVanillaGunItem(
            LivingEntity livingEntity,
            ItemStack itemStack,
            ItemDisplayContext displayContext,
            HumanoidArm arm,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            CallbackInfo ci) {

        if (!EltaLia.TACZ_LOADED) return;
        if (!(livingEntity instanceof Player player)) return;
        if (!BabyPlayerHelper.isBaby(player)) return;

        try {
            Class<?> iGun = Class.forName("com.tacz.guns.api.item.IGun");
            // The lookup checks the main hand only, so only the main arm's call is cancelled.
            boolean isGun = (boolean) iGun
                    .getMethod("mainHandHoldGun", LivingEntity.class)
                    .invoke(null, livingEntity);
            if (isGun && arm == livingEntity.m_5737_()) ci.cancel();
        } catch (Throwable t) {

            // If a reflection step fails, for example TACZ's IGun class or its method does not
            // resolve, the render is cancelled for whichever arm is being drawn. That hides both
            // held items for a baby player instead of letting them through.
            ci.cancel();
            EltaLia.LOGGER.debug("[EltaLia] TACZ IGun check failed: {}", t.getMessage());
        }
    }
}
