/*
 * Registers a PlayerCloseInventory listener, built around the plug-in, with the server's plugin
 * manager under that plug-in.
 */
package net.prirovik.ibackpack.listeners;

import net.prirovik.ibackpack.iBackpack;

import org.bukkit.Bukkit;

/**
 * Registers the plugin's listeners with the server.
 */
public class EventManager
{
    private iBackpack main;

    public EventManager(iBackpack main)
    {
        this.main = main;
    }

    public void registerEvents()
    {
        // Each call builds another listener, so calling twice makes each handled event reach two
        // listeners.
        Bukkit.getPluginManager().registerEvents(new PlayerCloseInventory(main), main);
    }
}
