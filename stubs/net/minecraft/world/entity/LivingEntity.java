// Stand-in for Minecraft's LivingEntity (the game is not served): its scale, main arm and main-hand item only.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity {

    private final float scale;
    private final ItemStack mainHandItem;

    protected LivingEntity(float scale, ItemStack mainHandItem) {
        this.scale = scale;
        this.mainHandItem = mainHandItem;
    }

    /** The game's getScale. */
    public float m_6134_() {
        return scale;
    }

    /** The game's getMainArm: players here are right-handed, the game's default. */
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    public ItemStack getMainHandItem() {
        return mainHandItem;
    }
}
