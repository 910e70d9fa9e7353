// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {
    /**
     * A class-named logger, not Bukkit's PluginLogger.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    public void onLoad() {}
    public void onEnable() {}
    public void onDisable() {}
}
