// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public PluginCommand getCommand(String name) {
        // The command is returned by name whatever plugin owns it; Bukkit returns null for another
        // plugin's command.
        return Bukkit.getPluginCommand(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
