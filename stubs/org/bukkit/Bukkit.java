// Stand-in for the server's Bukkit API: worlds and scheduler.
package org.bukkit;

import java.util.*;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final List<World> worlds = new ArrayList<>();
    private static final BukkitScheduler scheduler = new BukkitScheduler();

    public static List<World> getWorlds() { return worlds; }
    public static BukkitScheduler getScheduler() { return scheduler; }
}
