// Stand-in for the game: the server's world, which runs queued tasks each tick.
package net.minecraft.world;

import net.minecraft.util.TaskQueue;

public class WorldServer extends World {
    public final TaskQueue tasks = new TaskQueue();

    public WorldServer() {
        super(false);
    }

    /**
     * Always queues; the game runs the task at once when called on the server thread.
     */
    public void func_152344_a(Runnable task) {
        tasks.add(task);
    }
}
