// Stand-in for Minecraft's Player (the game is not served).
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public abstract class Player extends LivingEntity {

    protected Player(float scale, ItemStack mainHandItem) {
        super(scale, mainHandItem);
    }
}
