package com.example.pingcomp;

import com.github.retrooper.packetevents.PacketEvents;

import io.github.retrooper.packetevents.factory.spigot.SpigotPacketEventsBuilder;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main plugin class.
 * This runs when your plugin starts up.
 */
public class PingCompensationPlugin extends JavaPlugin {

    /**
     * Created in onEnable, so it is null until the plugin has been enabled.
     */
    private HistoryManager historyManager;

    @Override
    public void onLoad() {
        // Build and load PacketEvents before anything else uses it.
        PacketEvents.setAPI(SpigotPacketEventsBuilder.build(this));
        // PacketEvents must be set and loaded during onLoad, before onEnable registers listeners
        // and calls init.
        PacketEvents.getAPI().load();
    }

    /**
     * Listeners are registered before init so no packets arrive before the combat listener is in
     * place.
     */
    @Override
    public void onEnable() {
        // --- Initialize Components ---

        // 1. Create our history manager.
        this.historyManager = new HistoryManager();

        // 2. Start the history manager to run on a repeating schedule.
        // This will save the location of every living entity, every single tick.
        Bukkit.getScheduler().runTaskTimer(this, historyManager, 0L, 1L);

        // 3. Register the listener that will catch attacks.
        PacketEvents.getAPI().getEventManager().registerListeners(
                new CombatListener(this, historyManager)
        );

        // 4. Initialize PacketEvents to start listening for packets.
        PacketEvents.getAPI().init();

        getLogger().info("PingCompensation has been enabled! High ping players rejoice.");
    }

    @Override
    public void onDisable() {
        // Properly terminate PacketEvents when the plugin is disabled.
        PacketEvents.getAPI().terminate();
        // Terminating PacketEvents stops packet handling; the history task is not cancelled here.
        getLogger().info("PingCompensation has been disabled!");
    }
}
