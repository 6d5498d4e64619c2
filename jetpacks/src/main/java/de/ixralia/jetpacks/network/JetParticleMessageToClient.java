/*
 * A network message with a fixed 32-byte layout of three doubles, a float and an int. toBytes
 * writes the fields and fromBytes reads them back in the same order, since the buffer carries no
 * field names. Forge builds the receiving instance with the no-argument constructor before
 * fromBytes fills it. The nested handler then passes the filled message to
 * ClientProxy.handleJetParticleMessage.
 */
package de.ixralia.jetpacks.network;

import de.ixralia.jetpacks.client.ClientProxy;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells a client where a jet pack smokes: the wearer's position and yaw, and the pack's registry id.
 */
public class JetParticleMessageToClient implements IMessage {
    public double x, y, z;
    public float rotationYaw;
    public int jetID;

    public JetParticleMessageToClient() {
    }

    public JetParticleMessageToClient(double x, double y, double z, float rotationYaw, int jetID) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.rotationYaw = rotationYaw;
        this.jetID = jetID;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Any change to the field order or widths has to be made here and in toBytes together.
        x = buf.readDouble();
        y = buf.readDouble();
        z = buf.readDouble();
        rotationYaw = buf.readFloat();
        jetID = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeFloat(rotationYaw);
        buf.writeInt(jetID);
    }

    public static class JetParticleMessageToClientHandler implements IMessageHandler<JetParticleMessageToClient, IMessage> {
        @Override
        public IMessage onMessage(JetParticleMessageToClient message, MessageContext ctx) {
            ClientProxy.handleJetParticleMessage(message);
            // Returning null sends no reply message back.
            return null;
        }
    }
}
