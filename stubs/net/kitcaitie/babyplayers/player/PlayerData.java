// Stand-in for the Baby Players mod (not served): a player's data, whether it is a baby.
package net.kitcaitie.babyplayers.player;

public class PlayerData {

    private final boolean baby;

    public PlayerData(boolean baby) {
        this.baby = baby;
    }

    public boolean isBaby() {
        return baby;
    }
}
