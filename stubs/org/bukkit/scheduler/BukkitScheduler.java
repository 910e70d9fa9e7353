// Stand-in for Bukkit's scheduler: a tick() (50 ms) runs each timer, then each once-task.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Runnable> timers = new ArrayList<>(), once = new ArrayList<>();

    /**
     * Ignores delay and period and runs the task every tick, unlike Bukkit.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) { timers.add(task); }
    public void runTask(JavaPlugin plugin, Runnable task) { once.add(task); }

    public void tick() {
        timers.forEach(Runnable::run);
        while (!once.isEmpty()) {
            once.remove(0).run();
        }
    }
}
