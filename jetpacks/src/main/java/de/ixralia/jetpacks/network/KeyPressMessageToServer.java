/*
 * Carries an int key ID from client to server. On receipt, the server sets the boolean particle
 * tag to true on the ItemJetPack stack at index 2 of the sender's field_70460_b.
 * KeyReleaseMessageToServer is the counterpart that sets the same tag back to false.
 */
package de.ixralia.jetpacks.network;

import de.ixralia.jetpacks.helpers.NBTTagCompounds;
import de.ixralia.jetpacks.item.ItemJetPack;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class KeyPressMessageToServer implements IMessage {
    /**
     * Travels as a four-byte int, but the handler never reads it, so every value has the same
     * effect.
     */
    int keyID;

    public KeyPressMessageToServer(int keyID) {
        this.keyID = keyID;
    }

    /**
     * The receiver needs this no-argument constructor to create the message before fromBytes fills
     * keyID.
     */
    public KeyPressMessageToServer() {
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Must read the same width and order that toBytes writes.
        keyID = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(keyID);
    }

    public static class KeyPressMessageToServerHandler implements IMessageHandler<KeyPressMessageToServer, IMessage> {
        @Override
        public IMessage onMessage(KeyPressMessageToServer message, MessageContext ctx) {
            ((WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p).func_152344_a(() -> {
                ItemStack chest = ctx.getServerHandler().field_147369_b.field_71071_by.field_70460_b[2];
                // An empty stack or a non-jet-pack item makes the message a no-op.
                if (chest != null && chest.func_77973_b() instanceof ItemJetPack) {
                    NBTTagCompound nbt = NBTTagCompounds.createGetTag(chest);
                    nbt.func_74757_a("particle", true);
                }
            });
            return null;
        }
    }
}
