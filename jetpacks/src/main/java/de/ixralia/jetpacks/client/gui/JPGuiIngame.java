/*
 * Draws the fuel readout on the overlay when index 2 of field_70460_b holds a jet pack. It shows
 * RemainingJetBoost against getMaxFuel at the position stored in ClientProxy.settings, which
 * GuiSettings edits.
 */
package de.ixralia.jetpacks.client.gui;

import de.ixralia.jetpacks.client.ClientProxy;
import de.ixralia.jetpacks.helpers.NBTTagCompounds;
import de.ixralia.jetpacks.item.ItemJetPack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class JPGuiIngame extends Gui {

    /**
     * Captured once, when the handler is constructed, through the static Minecraft.func_71410_x
     * call.
     */
    Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void renderIngameStuffEvent(RenderGameOverlayEvent.Post event) {
        // Filtering on the TEXT element means the readout is drawn in that element's post pass
        // only, not after every overlay element.
        if (event.getType() == RenderGameOverlayEvent.ElementType.TEXT) {
            EntityPlayer player = mc.field_71439_g;
            ItemStack jetPack = player.field_71071_by.field_70460_b[2];
            // A null or non-jet-pack stack draws nothing. The cast below relies on this instanceof
            // check.
            if (jetPack != null && jetPack.func_77973_b() instanceof ItemJetPack) {
                ItemJetPack jet = (ItemJetPack) jetPack.func_77973_b();
                NBTTagCompound nbt = NBTTagCompounds.createGetTag(jetPack);
                String text = I18n.func_135052_a(I18n.func_135052_a("tooltip.jet_packs.fuel_information", nbt.func_74762_e("RemainingJetBoost"), jet.getMaxFuel()));
                func_73731_b(mc.field_71466_p, text, ClientProxy.settings.jetFuelInfoX, ClientProxy.settings.jetFuelInfoY, 0xFFFFFF);
            }
        }

    }

}
