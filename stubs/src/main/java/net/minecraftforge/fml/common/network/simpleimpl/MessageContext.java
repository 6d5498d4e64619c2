// Stand-in for the game: where a message was received.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    private final NetHandlerPlayServer serverHandler;

    /** On the client there is no server handler. */
    public MessageContext(NetHandlerPlayServer serverHandler) {
        this.serverHandler = serverHandler;
    }

    /**
     * Gives null on the client; Forge's cast to the server handler would throw there.
     */
    public NetHandlerPlayServer getServerHandler() {
        return serverHandler;
    }
}
