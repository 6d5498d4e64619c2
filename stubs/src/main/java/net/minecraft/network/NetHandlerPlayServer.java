// Stand-in for the game: the server's end of a player's connection, which counts floating ticks.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public EntityPlayerMP field_147369_b;
    private int field_147365_f;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        field_147369_b = player;
    }

    /** Counts the ticks spent floating without leave to fly; true when the player is to be kicked. */
    public boolean checkFloating() {
        EntityPlayerMP player = field_147369_b;
        boolean floating = !player.field_70122_E && player.field_70181_x >= -0.03125D && !player.field_71075_bZ.allowFlying;
        field_147365_f = floating ? field_147365_f + 1 : 0;
        return field_147365_f > 80;
    }
}
