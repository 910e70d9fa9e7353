// Stand-in for PacketEvents, API and event manager in one; the server calls receive().
package com.github.retrooper.packetevents;

import com.github.retrooper.packetevents.event.*;
import java.util.*;

public class PacketEvents {
    private static PacketEvents api;
    private final List<PacketListenerAbstract> listeners = new ArrayList<>();
    private boolean listening;

    public static void setAPI(PacketEvents api) { PacketEvents.api = api; }
    public static PacketEvents getAPI() { return api; }
    public void load() {}
    public void init() { listening = true; }
    public void terminate() { listening = false; }
    public PacketEvents getEventManager() { return this; }
    public void registerListeners(PacketListenerAbstract... added) { listeners.addAll(List.of(added)); }

    /**
     * Packets arrive here by a direct call, not from the network as in PacketEvents, and only
     * between init and terminate.
     */
    public void receive(PacketReceiveEvent event) {
        if (listening) {
            listeners.forEach(listener -> listener.onPacketReceive(event));
        }
    }
}
