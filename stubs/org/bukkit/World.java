// Stand-in for Bukkit's World: its loaded living entities.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.LivingEntity;

public class World {
    private final List<LivingEntity> livingEntities = new ArrayList<>();

    /**
     * This returns the live list, while Bukkit hands back a new one.
     */
    public List<LivingEntity> getLivingEntities() { return livingEntities; }
}
