/*
 * Carries an int key ID from client to server. On receipt, the server clears the boolean particle
 * tag on the ItemJetPack stack at index 2 of the sender's field_70460_b. It undoes what
 * KeyPressMessageToServer sets.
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

public class KeyReleaseMessageToServer implements IMessage {

    /**
     * Serialized as an int, yet the handler ignores it.
     */
    public int keyID;

    /**
     * The receiving side needs this empty constructor to create an instance before fromBytes fills
     * keyID.
     */
    public KeyReleaseMessageToServer() {
    }

    public KeyReleaseMessageToServer(int keyID) {
        this.keyID = keyID;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads back exactly the single int written by toBytes.
        keyID = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(keyID);
    }

    public static class KeyReleaseMessageToServerHandler implements IMessageHandler<KeyReleaseMessageToServer, IMessage> {
        @Override
        public IMessage onMessage(KeyReleaseMessageToServer message, MessageContext ctx) {
            ((WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p).func_152344_a(() -> {
                ItemStack chest = ctx.getServerHandler().field_147369_b.field_71071_by.field_70460_b[2];
                if (chest != null && chest.func_77973_b() instanceof ItemJetPack) {
                    NBTTagCompound nbt = NBTTagCompounds.createGetTag(chest);
                    // Writing false is idempotent, so repeated or unmatched releases leave the tag
                    // false without error.
                    nbt.func_74757_a("particle", false);
                }
            });
            return null;
        }
    }
}
