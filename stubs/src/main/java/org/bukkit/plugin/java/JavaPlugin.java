// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

/**
 * A plug-in's main class, given its data folder and commands from plugin.yml by the server.
 */
public abstract class JavaPlugin
{
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    // Called by the server before onEnable
    public void init(File dataFolder, Map<String, Map<String, String>> commands)
    {
        this.dataFolder = dataFolder;
        commands.forEach((name, settings) -> this.commands.put(name, new PluginCommand(name, settings.get("usage"))));
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public File getDataFolder()
    {
        return dataFolder;
    }

    public PluginCommand getCommand(String name)
    {
        return commands.get(name);
    }
}
