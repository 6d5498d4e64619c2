// Stand-in for the game: lists key bindings for the controls screen.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static final List<KeyBinding> controls = new ArrayList<>();

    public static void registerKeyBinding(KeyBinding binding) {
        controls.add(binding);
    }
}
