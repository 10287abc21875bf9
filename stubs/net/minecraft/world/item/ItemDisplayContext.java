// Stand-in for Minecraft's ItemDisplayContext (the game is not served).
package net.minecraft.world.item;

public enum ItemDisplayContext {
    THIRD_PERSON_RIGHT_HAND
}
