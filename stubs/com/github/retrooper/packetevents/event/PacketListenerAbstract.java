// Stand-in for PacketEvents' listener base class.
package com.github.retrooper.packetevents.event;

public abstract class PacketListenerAbstract {
    /**
     * Abstract here, where PacketEvents gives an empty default.
     */
    public abstract void onPacketReceive(PacketReceiveEvent event);
}
