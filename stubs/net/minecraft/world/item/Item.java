// Stand-in for Minecraft's Item (the game is not served): an item kind, such as a TACZ gun.
package net.minecraft.world.item;

public class Item {
}
