// Stand-in for Minecraft's HumanoidArm (the game is not served).
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT,
    RIGHT
}
