// Stand-in for the TACZ mod (not served): the kind of item that is a gun.
package com.tacz.guns.api.item;

import net.minecraft.world.entity.LivingEntity;

public interface IGun {

    static boolean mainHandHoldGun(LivingEntity livingEntity) {
        return livingEntity.getMainHandItem().getItem() instanceof IGun;
    }
}
