/*
 * Plugin entry point that owns the shared backpack list. On enable it loads saved backpacks before
 * registering the command and the event listeners, and on disable a new ConfigManager writes the
 * list back to backpack.yml.
 */
package net.prirovik.ibackpack;

import java.util.ArrayList;
import java.util.List;

import net.prirovik.ibackpack.commands.BackpackCmd;
import net.prirovik.ibackpack.listeners.EventManager;

import org.bukkit.plugin.java.JavaPlugin;

public class iBackpack extends JavaPlugin
{
    private String prefix = "§7[§6iBackpack§7] ";
    /**
     * Every other class reads and changes this list through getBackpacks, which hands out the list
     * itself.
     */
    private List<Backpack> backpacks = new ArrayList<>();

    @Override
    public void onEnable()
    {
        ConfigManager cm = new ConfigManager(this, "backpack.yml");
        cm.load();

        getCommand("backpack").setExecutor(new BackpackCmd(this));

        EventManager em = new EventManager(this);
        em.registerEvents();
    }

    @Override
    public void onDisable()
    {
        ConfigManager cm = new ConfigManager(this, "backpack.yml");
        cm.save();
    }

    public List<Backpack> getBackpacks()
    {
        return backpacks;
    }

    public String getPrefix()
    {
        return prefix;
    }
}
