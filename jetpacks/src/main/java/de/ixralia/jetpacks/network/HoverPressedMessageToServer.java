/*
 * Defines a message with no payload that a client sends to the server to flip hover mode. Its
 * handler takes the stack at index 2 of the sender's field_70460_b. If that stack is an
 * ItemJetPack that reports canHover, the handler inverts the HoverMode boolean in the stack's tag
 * and sets HoverChanged.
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

public class HoverPressedMessageToServer implements IMessage {
    /**
     * There is no payload, so both serialization methods are left empty.
     */
    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

    public static class HoverPressedMessageToServerHandler implements IMessageHandler<HoverPressedMessageToServer, IMessage> {
        @Override
        public IMessage onMessage(HoverPressedMessageToServer message, MessageContext ctx) {
            ((WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p).func_152344_a(() -> {
                ItemStack chest = ctx.getServerHandler().field_147369_b.field_71071_by.field_70460_b[2];
                if (chest != null && chest.func_77973_b() instanceof ItemJetPack) {
                    ItemJetPack jetPack = (ItemJetPack) chest.func_77973_b();
                    NBTTagCompound nbt = NBTTagCompounds.createGetTag(chest);
                    if (jetPack.canHover()) {
                        // The flag is inverted from its stored value, so two presses restore the
                        // original state; this handler only ever sets HoverChanged to true.
                        nbt.func_74757_a("HoverMode", !nbt.func_74767_n("HoverMode"));
                        nbt.func_74757_a("HoverChanged", true);
                    }
                }
            });
            // Returning null means no reply message is sent.
            return null;
        }
    }
}
