// Stand-in for PacketEvents' Spigot builder.
package io.github.retrooper.packetevents.factory.spigot;

import com.github.retrooper.packetevents.PacketEvents;
import org.bukkit.plugin.java.JavaPlugin;

public final class SpigotPacketEventsBuilder {
    /**
     * Ignores the plugin, which PacketEvents binds to.
     */
    public static PacketEvents build(JavaPlugin plugin) { return new PacketEvents(); }
}
