/*
 * A settings screen for choosing where the jet fuel readout appears, editing the X and Y values
 * held in ClientProxy.settings that JPGuiIngame reads every time it draws. func_73866_w_ builds
 * two text fields filled with the current values and a Save button. The mouse and key handlers
 * pass each event to both fields. Pressing Save parses both fields, updates the shared settings
 * object and serializes it to Settings.jetpacks.
 */
package de.ixralia.jetpacks.client.gui;

import com.mojang.realmsclient.gui.ChatFormatting;

import de.ixralia.jetpacks.client.ClientProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.text.TextComponentString;

public class GuiSettings extends GuiScreen {

    /**
     * The two fields are created in func_73866_w_, so the draw and input handlers expect that
     * method to have run before they dereference them.
     */
    GuiTextField textFieldRenderX;
    GuiTextField textFieldRenderY;

    @Override
    public void func_73866_w_() {
        textFieldRenderX = new GuiTextField(0, field_146289_q, 1, 20, 40, 20);
        textFieldRenderX.func_146180_a(ClientProxy.settings.jetFuelInfoX + "");
        textFieldRenderX.func_146203_f(4);
        textFieldRenderY = new GuiTextField(0, field_146289_q, 1, 50, 50, 20);
        textFieldRenderY.func_146180_a(ClientProxy.settings.jetFuelInfoY + "");
        textFieldRenderY.func_146203_f(7);
        // SAVE_BUTTON is the id that func_146284_a switches on. field_146294_l / 2 - 25 centres
        // the 50-wide button on field_146294_l, and the button sits 20 above field_146295_m.
        field_146292_n.add(new GuiButton(SAVE_BUTTON, field_146294_l / 2 - 25, field_146295_m - 20, 50, 20, "Save"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        textFieldRenderX.func_146194_f();
        textFieldRenderY.func_146194_f();

        // The labels are drawn at y 10 and 41, just above the fields placed at y 20 and 50.
        func_73732_a(field_146289_q, "" + ChatFormatting.BOLD + ChatFormatting.RED + "Just JetPacks Settings", field_146294_l / 2, 0, 0);
        func_73731_b(field_146289_q, "Jet Fuel Info x on screen: ", 0, 10, 0xFFFFFF);
        func_73731_b(field_146289_q, "Jet Fuel Info y on screen: ", 0, 41, 0xFFFFFF);

    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        textFieldRenderX.func_146192_a(mouseX, mouseY, mouseButton);
        textFieldRenderY.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        super.func_73869_a(typedChar, keyCode);
        textFieldRenderX.func_146201_a(typedChar, keyCode);
        textFieldRenderY.func_146201_a(typedChar, keyCode);
    }

    @Override
    public void func_73876_c() {
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        switch (button.field_146127_k) {
            case SAVE_BUTTON:
                int x, y;
                try {

                    // Both values are parsed before either is stored. A bad Y, such as "abc" or an
                    // empty field, therefore also leaves X unchanged. Any exception from parsing
                    // ends the save with the red message.
                    x = Integer.parseInt(textFieldRenderX.func_146179_b());
                    y = Integer.parseInt(textFieldRenderY.func_146179_b());
                } catch (Exception e) {
                    field_146297_k.field_71439_g.func_146105_b(new TextComponentString(ChatFormatting.RED + "Failed to save your settings, check if you entered correct values!"));
                    return;
                }
                // The in-memory settings change before the file is written, so JPGuiIngame uses
                // the new position for this session even if the write below fails.
                ClientProxy.settings.jetFuelInfoX = x;
                ClientProxy.settings.jetFuelInfoY = y;
                try {
                    // Failures to delete are ignored, because FileOutputStream creates or
                    // truncates the file in any case.
                    File file = new File("Settings.jetpacks");
                    file.delete();
                } catch (Exception e) {
                }
                try (FileOutputStream fileOut = new FileOutputStream("Settings.jetpacks");
                     ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
                    // Uses Java serialization of the whole settings object, so its class must be
                    // Serializable and any reader of Settings.jetpacks needs a compatible class.
                    // The path is relative to the process working directory.
                    out.writeObject(ClientProxy.settings);
                    out.close();
                    fileOut.close();
                    field_146297_k.field_71439_g.func_146105_b(new TextComponentString(ChatFormatting.GREEN + "Settings successfully saved!"));
                } catch (IOException e) {
                    e.printStackTrace();
                    field_146297_k.field_71439_g.func_146105_b(new TextComponentString(ChatFormatting.RED + "Failed to write your settings file, they are lost on restart!"));
                }
                break;
        }
    }

    /**
     * Any button whose id does not match this falls through the switch and does nothing.
     */
    static final int SAVE_BUTTON = 0;

    @Override
    public void func_146281_b() {
        System.out.println("colsed :(");
    }
}
