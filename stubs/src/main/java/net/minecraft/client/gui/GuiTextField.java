// Stand-in for the game: a one-line text field that takes typing while focused.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final FontRenderer font;
    private final int x, y, width, height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146203_f(int maxLength) {
        this.maxLength = maxLength;
        func_146180_a(text);
    }

    public void func_146194_f() {
        func_73731_b(font, text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /** BACK (14) deletes the last character; a printable one is added while there is room. */
    public boolean func_146201_a(char typedChar, int keyCode) {
        // The game's field edits at a movable cursor and handles clipboard keys; here edits only
        // happen at the end.
        if (!focused) return false;
        if (keyCode == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7' && text.length() < maxLength) {
            text += typedChar;
        } else {
            return false;
        }
        return true;
    }
}
