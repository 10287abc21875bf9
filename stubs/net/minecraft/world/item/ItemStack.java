// Stand-in for Minecraft's ItemStack (the game is not served): the item it holds only.
package net.minecraft.world.item;

public final class ItemStack {

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
