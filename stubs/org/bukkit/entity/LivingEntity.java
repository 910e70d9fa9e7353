// Stand-in for Bukkit's LivingEntity: a 0.6 x 1.8 body, 20 health.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.util.BoundingBox;

public class LivingEntity {
    private static int lastId;
    private final int entityId = ++lastId;
    public Location location;
    public double health = 20;

    public LivingEntity(Location location) { this.location = location; }
    public int getEntityId() { return entityId; }
    public UUID getUniqueId() { return new UUID(0, entityId); }
    public World getWorld() { return location.world(); }
    public Location getLocation() { return location; }
    /**
     * Always takes exactly one health; Bukkit's attack deals the attacker's damage.
     */
    public void attack(LivingEntity target) { target.health--; }

    public BoundingBox getBoundingBox() {
        double x = location.x(), y = location.y(), z = location.z();
        return new BoundingBox(x - .3, y, z - .3, x + .3, y + 1.8, z + .3);
    }
}
