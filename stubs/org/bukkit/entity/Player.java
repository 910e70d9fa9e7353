// Stand-in for Bukkit's Player: ping in ms.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player extends LivingEntity {
    private final int ping;

    public Player(Location location, int ping) { super(location); this.ping = ping; }
    /**
     * Fixed at creation, while a server keeps updating a player's ping.
     */
    public int getPing() { return ping; }
}
