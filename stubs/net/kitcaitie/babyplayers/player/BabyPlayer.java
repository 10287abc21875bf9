// Stand-in for the Baby Players mod (not served): a player as that mod leaves it, an IBabyPlayer
// holding its data.
package net.kitcaitie.babyplayers.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BabyPlayer extends Player implements IBabyPlayer {

    private final PlayerData playerData;

    public BabyPlayer(PlayerData playerData, float scale, ItemStack mainHandItem) {
        super(scale, mainHandItem);
        this.playerData = playerData;
    }

    @Override
    public PlayerData getPlayerData() {
        return playerData;
    }
}
