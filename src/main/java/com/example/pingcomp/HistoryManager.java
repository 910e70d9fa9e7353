package com.example.pingcomp;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.BoundingBox;

/**
 * Keeps a rolling per-entity history of positions and hit boxes, sampled once per scheduler run
 * and kept only while the entity is still loaded.
 */
public class HistoryManager implements Runnable {

    // How many ticks of history to save. 20 ticks = 1 second.
    private static final int MAX_HISTORY_TICKS = 20;

    // The main storage: Maps each entity's UUID to its list of past locations.
    private final Map<UUID, LinkedList<Snapshot>> history = new HashMap<>();

    @Override
    public void run() {
        // One wall-clock timestamp shared by every snapshot taken in this pass, so entities
        // sampled together compare as simultaneous.
        long now = System.currentTimeMillis();
        Set<UUID> currentEntities = new HashSet<>();

        // Iterate over all worlds and all living entities in them
        for (World world : Bukkit.getWorlds()) {
            for (LivingEntity entity : world.getLivingEntities()) {
                UUID entityId = entity.getUniqueId();
                // Every living entity is recorded here, not just players; anything absent from
                // this set is dropped during cleanup.
                currentEntities.add(entityId);

                // If we haven't seen this entity, create a new history list for it
                history.putIfAbsent(entityId, new LinkedList<>());
                LinkedList<Snapshot> entityHistory = history.get(entityId);

                // Add the new snapshot to the front of its history list
                entityHistory.addFirst(new Snapshot(now, entity.getLocation(), entity.getBoundingBox()));

                // If the history is too long, remove the oldest entry from the bottom
                if (entityHistory.size() > MAX_HISTORY_TICKS) {
                    // At most one entry is added per pass, so removing one keeps the list at 20
                    // entries, newest first.
                    entityHistory.removeLast();
                }
            }
        }

        // --- Cleanup ---
        // Remove data for entities that are no longer present
        history.keySet().removeIf(uuid -> !currentEntities.contains(uuid));
    }

    // A simple record to hold an entity's position and bounding box at a certain moment
    public static class Snapshot {
        public final long timestamp;
        public final Location location;
        public final BoundingBox boundingBox;

        public Snapshot(long timestamp, Location location, BoundingBox boundingBox) {
            this.timestamp = timestamp;
            this.location = location;
            this.boundingBox = boundingBox;
        }
    }

    /**
     * Retrieves the snapshot of an entity from a specific time in the past.
     * @param entityId The entity's UUID.
     * @param timeAgoMillis How far back in time to look.
     * @return The closest historical Snapshot, or null if not found.
     */
    public Snapshot getSnapshotAt(UUID entityId, long timeAgoMillis) {
        // Null covers both an entity never sampled and one already pruned because it was no longer
        // loaded.
        LinkedList<Snapshot> entityHistory = history.get(entityId);
        if (entityHistory == null || entityHistory.isEmpty()) {
            return null;
        }

        // With 20 entries sampled each tick, history reaches back roughly one second; older
        // targets resolve to the oldest entry.
        long targetTimestamp = System.currentTimeMillis() - timeAgoMillis;
        Snapshot bestFit = entityHistory.getFirst(); // Start with the newest

        // Find the snapshot in the linked list that is closest to our target time
        long minTimeDiff = Math.abs(bestFit.timestamp - targetTimestamp);

        for (Snapshot s : entityHistory) {
            long timeDiff = Math.abs(s.timestamp - targetTimestamp);
            // Strict less-than keeps the newer snapshot when two are equally close, since the list
            // is ordered newest first.
            if (timeDiff < minTimeDiff) {
                minTimeDiff = timeDiff;
                bestFit = s;
            }
        }

        return bestFit;
    }
}
