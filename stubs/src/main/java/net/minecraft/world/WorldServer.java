// Stand-in for the game: the server's world, which runs queued tasks each tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

public class WorldServer extends World {
    private final List<Runnable> tasks = new ArrayList<>();

    public WorldServer() {
        super(false);
    }

    public void func_152344_a(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        List<Runnable> due = new ArrayList<>(tasks);
        tasks.clear();
        due.forEach(Runnable::run);
    }
}
