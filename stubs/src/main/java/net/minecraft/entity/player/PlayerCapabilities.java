// Stand-in for the game: what a player's game mode allows.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d, field_75100_b, allowFlying;
}
