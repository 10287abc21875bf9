/*
 * Injects at the head of the vanilla held-item layer's arm render and cancels the main arm's draw
 * when a baby player holds a TACZ gun. It uses the cynoza baby helper and TACZ's IGun API through
 * reflection. Gating on the TACZ flag, then Player type, then baby status means the reflective gun
 * lookup runs only for baby players. @Pseudo with require 0 keeps loading from failing if the
 * target is not matched.
 */
package com.teltaria;

import com.eltalia.EltaLia;
import com.cynoza.BabyPlayerHelper;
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
    private void eltalia_cancelGunRender(
            LivingEntity livingEntity,
            ItemStack itemStack,
            ItemDisplayContext displayContext,
            HumanoidArm arm,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            CallbackInfo ci) {

        if (!EltaLia.TACZ_LOADED) {
            return;
        }
        if (!(livingEntity instanceof Player player)) {
            return;
        }
        if (!BabyPlayerHelper.isBaby(player)) {
            return;
        }

        try {
            Class<?> iGun = Class.forName("com.tacz.guns.api.item.IGun");
            // The lookup checks the main hand only, so rendering is cancelled only for the main
            // arm.
            boolean isGun = (boolean) iGun
                    .getMethod("mainHandHoldGun", LivingEntity.class)
                    .invoke(null, livingEntity);
            // Without the arm test, the off-hand call would also be cancelled whenever the main
            // hand holds a gun.
            if (isGun && arm == livingEntity.m_5737_()) {
                ci.cancel();
            }
        } catch (Throwable t) {

            // If the lookup throws, the draw is cancelled for whichever arm is being rendered,
            // hiding both held items for a baby player.
            ci.cancel();
            EltaLia.LOGGER.debug("[EltaLia] TACZ gun check failed: {}", t.getMessage());
        }
    }
}
