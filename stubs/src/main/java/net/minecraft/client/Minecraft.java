// Stand-in for the game: the client, holding its player, world, settings, screen and the integrated server's side.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.TaskQueue;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public final GameSettings field_71474_y = new GameSettings();
    public final ParticleManager field_71452_i = new ParticleManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen currentScreen;
    public WorldServer serverWorld;
    public EntityPlayerMP serverPlayer;
    public final TaskQueue tasks = new TaskQueue();

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Closes the open screen and opens the given one, if any, at 427 x 240. */
    public void func_147108_a(GuiScreen screen) {
        if (currentScreen != null) currentScreen.func_146281_b();
        currentScreen = screen;
        if (screen != null) screen.open(this, 427, 240);
    }

    public void func_152344_a(Runnable task) {
        // Always queues the task, whereas the game runs it at once when called on its own thread.
        tasks.add(task);
    }
}
