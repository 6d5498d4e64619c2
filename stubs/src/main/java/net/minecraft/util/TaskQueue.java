// Stand-in for the game: the tasks that the client or the server runs at its next turn in a tick.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue {
    private final List<Runnable> tasks = new ArrayList<>();

    public void add(Runnable task) {
        tasks.add(task);
    }

    /** Runs the tasks queued so far; those they queue wait for the next turn. */
    public void runAll() {
        List<Runnable> due = new ArrayList<>(tasks);
        tasks.clear();
        due.forEach(Runnable::run);
    }
}
