// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

/**
 * Static entry points over the one running Server.
 */
public final class Bukkit
{
    static Server server;

    public static OfflinePlayer getOfflinePlayer(UUID id)
    {
        for (Player p : server.players.values())
        {
            if (p.getUniqueId().equals(id))
            {
                return p;
            }
        }

        return new OfflinePlayer(null, id);
    }

    public static OfflinePlayer getOfflinePlayer(String name)
    {
        Player p = server.players.get(name.toLowerCase());
        return p != null ? p : new OfflinePlayer(name);
    }

    public static Inventory createInventory(Player holder, int size, String title)
    {
        // The holder is dropped here, whereas in Bukkit it becomes the new inventory's holder.
        return new Inventory(size, title);
    }

    public static PluginManager getPluginManager()
    {
        return server.pluginManager;
    }
}
