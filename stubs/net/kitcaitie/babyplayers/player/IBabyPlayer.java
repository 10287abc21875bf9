// Stand-in for the Baby Players mod (not served): what that mod adds to every player.
package net.kitcaitie.babyplayers.player;

public interface IBabyPlayer {
    PlayerData getPlayerData();
}
