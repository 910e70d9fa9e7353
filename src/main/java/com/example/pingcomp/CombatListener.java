/*
 * Takes every attack packet a player sends, cancels it, and settles the hit later in a task on the
 * Bukkit main thread. That task looks up the target in the attacker's world by the entity id the
 * packet carries. It asks HistoryManager for the target's snapshot at the attacker's ping. It
 * attacks only if that past bounding box overlaps the attacker's box grown by the melee reach.
 */
package com.example.pingcomp;

import com.github.retrooper.packetevents.event.PacketListenerAbstract;
import com.github.retrooper.packetevents.event.PacketReceiveEvent;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.wrapper.play.client.WrapperPlayClientInteractEntity;
import com.github.retrooper.packetevents.wrapper.play.client.WrapperPlayClientInteractEntity.InteractAction;

import org.bukkit.Bukkit;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * Judges each attack against the target where the attacker saw it, one ping ago.
 */
public class CombatListener extends PacketListenerAbstract {

    /**
     * Grows the attacker's box by this much on every side. For example, x -0.3 to 0.3 becomes -3.3
     * to 3.3, which overlaps a target spanning 1.7 to 2.3 but not one spanning 4.7 to 5.3.
     */
    private static final double MELEE_REACH = 3.0;

    private final PingCompensationPlugin plugin;
    private final HistoryManager historyManager;

    public CombatListener(PingCompensationPlugin plugin, HistoryManager historyManager) {
        this.plugin = plugin;
        this.historyManager = historyManager;
    }

    @Override
    public void onPacketReceive(PacketReceiveEvent event) {
        if (event.getPacketType() != PacketType.Play.Client.INTERACT_ENTITY) {
            return;
        }
        WrapperPlayClientInteractEntity packet = new WrapperPlayClientInteractEntity(event);
        if (packet.getAction() != InteractAction.ATTACK) {
            return;
        }

        // Judged not by the server, now, but on the main thread, where HistoryManager is touched.
        event.setCancelled(true);
        Player attacker = event.getPlayer();
        Bukkit.getScheduler().runTask(plugin, () -> {
            for (LivingEntity target : attacker.getWorld().getLivingEntities()) {
                if (target.getEntityId() == packet.getEntityId()) {
                    HistoryManager.Snapshot seen = historyManager.getSnapshotAt(target.getUniqueId(), attacker.getPing());
                    if (seen != null && seen.boundingBox.overlaps(attacker.getBoundingBox().expand(MELEE_REACH))) {
                        attacker.attack(target);
                    }
                }
            }
        });
    }
}
