/*
 * Bukkit plugin entry point: on enable it logs the name and version from plugin.yml, stores itself
 * in a static field, binds the fchat, lagon and lagoff commands to separate Commands executors and
 * registers the chat listener; on disable it logs and clears that static field.
 */
package me.ValviNix.HavocChat;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class HavocChat extends JavaPlugin {

    public final Logger logger = Logger.getLogger("Minecraft");
    public static HavocChat plugin;
    public final MyPlayerListener pl = new MyPlayerListener();


    public void onDisable() {
        // this grabs the plugin.yml for easier updating of names and versions
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info(pdfFile.getName() + " has been Disabled. That was fun!");
        this.plugin = null;
    }

    public void onEnable() {
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info("["+pdfFile.getName()+"] Version: " + pdfFile.getVersion() + " has been Enabled. Created by PluginAuthor!");
        PluginManager pm = getServer().getPluginManager();


        // Set before the commands and the listener are registered, so the reference is in place
        // before any of them can run.
        this.plugin = this;

        this.getCommand("fchat").setExecutor(new Commands(this));
        this.getCommand("lagon").setExecutor(new Commands(this));
        this.getCommand("lagoff").setExecutor(new Commands(this));

        pm.registerEvents(pl, this);

    }


}
