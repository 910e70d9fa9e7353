// Stand-in for PacketEvents' packet types.
package com.github.retrooper.packetevents.protocol.packettype;

public interface PacketType {
    interface Play {
        enum Client { INTERACT_ENTITY }
    }
}
