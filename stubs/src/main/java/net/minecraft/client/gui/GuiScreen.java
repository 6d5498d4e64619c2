// Stand-in for the game: a screen with buttons; a click on one calls func_146284_a, ESC closes it.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public int field_146294_l, field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<>();

    public void open(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.draw(field_146289_q);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            // Unlike the game's screen, a hit here needs no enabled or visible button and plays no
            // sound.
            if (mouseButton == 0 && button.contains(mouseX, mouseY)) func_146284_a(button);
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    public void func_73876_c() {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146281_b() {
    }

    /**
     * The game has no click or type method; its input loop calls the handlers.
     */
    public void click(int mouseX, int mouseY) {
        try {
            func_73864_a(mouseX, mouseY, 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void type(char typedChar, int keyCode) {
        try {
            func_73869_a(typedChar, keyCode);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
