// Stand-in for the game: the text drawing that screens and overlays share.
package net.minecraft.client.gui;

public class Gui {
    /**
     * The colour is ignored here, unlike the game.
     */
    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.draw(text, x, y);
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.draw(text, x - font.width(text) / 2, y);
    }
}
