// Stand-in for the game: a button on a screen, drawn as its centred label.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
    public int field_146127_k;
    final int x, y, width, height;
    final String label;

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.label = label;
    }

    void draw(FontRenderer font) {
        func_73732_a(font, label, x + width / 2, y + (height - 8) / 2, 0xE0E0E0);
    }

    /**
     * The game also requires the button to be enabled and visible.
     */
    boolean contains(int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
