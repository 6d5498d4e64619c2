// Stand-in for the game: a key binding that knows whether its key is down and counts its presses.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * The description argument is dropped here, though the game keeps it as the binding's name.
 */
public class KeyBinding {
    private static final List<KeyBinding> all = new ArrayList<>();

    public final String category;
    private final int keyCode;
    private boolean down;
    private int presses;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        this.category = category;
        all.add(this);
    }

    public boolean func_151470_d() {
        return down;
    }

    public boolean func_151468_f() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public int func_151463_i() {
        return keyCode;
    }

    public static void setKey(int keyCode, boolean down) {
        for (KeyBinding binding : all) {
            if (binding.keyCode != keyCode) continue;
            if (down) binding.presses++;
            binding.down = down;
        }
    }
}
