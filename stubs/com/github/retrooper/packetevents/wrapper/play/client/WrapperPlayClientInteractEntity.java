// Stand-in for PacketEvents' INTERACT_ENTITY reader.
package com.github.retrooper.packetevents.wrapper.play.client;

import com.github.retrooper.packetevents.event.PacketReceiveEvent;

public record WrapperPlayClientInteractEntity(PacketReceiveEvent event) {
    public int getEntityId() { return event.fields[0]; }
    /**
     * Reads int fields, not packet bytes.
     */
    public InteractAction getAction() { return InteractAction.values()[event.fields[1]]; }
    public enum InteractAction { INTERACT, ATTACK, INTERACT_AT }
}
