package de.ixralia.jetpacks;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.extension.ExtendWith;

/**
 * A test that starts the game as its start command does and plays it with the start's commands.
 */
@ExtendWith(FreshGame.class)
abstract class GameTest {
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    /**
     * The test instance is built inside FreshGame's loader, so this is that loader's own client
     * singleton.
     */
    final Minecraft mc = Minecraft.func_71410_x();
    Main game;

    void start(String... commands) throws Exception {
        // Autoflush makes every printed line visible in output at once.
        game = new Main(JetPacks.class.getName(), new PrintStream(output, true));
        run(commands);
    }

    void run(String... commands) {
        for (String command : commands) game.run(command);
    }

    EntityPlayer player() {
        return mc.field_71439_g;
    }

    /** The chest tag as the server has it. */
    NBTTagCompound serverChest() {
        return mc.serverPlayer.field_71071_by.field_70460_b[2].func_77978_p();
    }

    /**
     * Returns everything printed since the start, not only the show output, so contains-checks
     * also match earlier lines.
     */
    String shown() {
        game.run("show");
        return output.toString();
    }
}
