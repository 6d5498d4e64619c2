// Stand-in for the game: a channel between the client and the integrated server.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Delivers each message at once within the same process: it writes and reads it back through a
 * buffer and calls the handler directly, and drops any reply the handler returns, which Forge
 * would send back. sendToAllAround reaches only the local client player, if within range and
 * dimension.
 */
public class SimpleNetworkWrapper {
    public static class Registration {
        public final Class<? extends IMessage> message;
        public final IMessageHandler<IMessage, ?> handler;
        public final Side side;

        Registration(Class<? extends IMessage> message, IMessageHandler<IMessage, ?> handler, Side side) {
            this.message = message;
            this.handler = handler;
            this.side = side;
        }
    }

    public final String name;
    public final Map<Integer, Registration> messages = new TreeMap<>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            messages.put(discriminator, new Registration(message, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance(), side));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void sendToServer(IMessage message) {
        send(message, Side.SERVER, new MessageContext(Minecraft.func_71410_x().serverPlayer.field_71135_a));
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        double dx = player.field_70165_t - point.x, dy = player.field_70163_u - point.y, dz = player.field_70161_v - point.z;
        if (player.field_71093_bK == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range) {
            send(message, Side.CLIENT, new MessageContext(null));
        }
    }

    /** Writes the discriminator and the message, then has the receiving side read and handle them. */
    private void send(IMessage message, Side receiver, MessageContext context) {
        ByteBuf buf = Unpooled.buffer();
        messages.forEach((discriminator, registration) -> {
            if (registration.message == message.getClass()) buf.writeByte(discriminator);
        });
        message.toBytes(buf);
        Registration registration = messages.get((int) buf.readByte());
        if (registration.side != receiver) throw new IllegalStateException(message.getClass().getName() + " is not handled on the " + receiver);
        try {
            IMessage received = registration.message.getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            registration.handler.onMessage(received, context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
