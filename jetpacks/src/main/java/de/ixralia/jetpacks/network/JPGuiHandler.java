package de.ixralia.jetpacks.network;

import de.ixralia.jetpacks.JetPacks;
import de.ixralia.jetpacks.client.gui.GuiSettings;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * The settings screen exists on the client only; the server has no screen for any id.
 */
public class JPGuiHandler implements IGuiHandler {
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The server has no screen for any id, so it sends nothing to open.
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Every other id gives null, so nothing opens.
        return ID == JetPacks.gui_settings ? new GuiSettings() : null;
    }
}
