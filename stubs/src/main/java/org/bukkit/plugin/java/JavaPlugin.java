// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Not abstract, unlike Bukkit's.
 */
public class JavaPlugin {

    public PluginDescriptionFile description;

    public Server getServer() {return Bukkit.getServer();}

    public PluginDescriptionFile getDescription() {return description;}

    public Command getCommand(String name) {return getServer().commands.get(name);}

    public void onEnable() {}

    public void onDisable() {}
}
