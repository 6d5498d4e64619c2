// Stand-in for the game: records each string drawn this frame with its place, 6 pixels a character.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public void draw(String text, int x, int y) {
        drawn.add(x + "," + y + " " + text);
    }

    public int width(String text) {
        // The game uses each character's own width instead.
        return text.replaceAll("\u00a7.", "").length() * 6;
    }
}
