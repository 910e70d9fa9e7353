// Stand-in for PacketEvents' received packet: type, sender, fields.
package com.github.retrooper.packetevents.event;

import com.github.retrooper.packetevents.protocol.packettype.PacketType.Play.Client;
import org.bukkit.entity.Player;

public class PacketReceiveEvent {
    private final Client packetType;
    private final Player player;
    public final int[] fields;
    private boolean cancelled;

    public PacketReceiveEvent(Client packetType, Player player, int... fields) {
        this.packetType = packetType;
        this.player = player;
        this.fields = fields;
    }

    public Client getPacketType() { return packetType; }
    public Player getPlayer() { return player; }
    /**
     * Only records the flag; in PacketEvents, cancelling keeps the packet from the server.
     */
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
