// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * An online player with only the permissions it was given. What it is sent or shown is printed.
 */
public class Player extends OfflinePlayer implements CommandSender
{
    private final Set<String> permissions;
    private Inventory open;

    public Player(String name, Collection<String> permissions)
    {
        super(name);
        this.permissions = new HashSet<>(permissions);
    }

    public boolean hasPermission(String name)
    {
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message)
    {
        System.out.println("[to " + getName() + "] " + message);
    }

    public void openInventory(Inventory inv)
    {
        open = inv;
        StringBuilder line = new StringBuilder(getName() + " opens " + inv.getName() + ":");
        ItemStack[] items = inv.getContents();

        for (int i = 0; i < items.length; i++)
        {
            if (items[i] != null)
            {
                line.append(" ").append(i).append("=").append(items[i]);
            }
        }

        System.out.println(line);
    }

    /**
     * Gives the Inventory itself, or null with nothing open, whereas Bukkit gives an
     * InventoryView, and the player's crafting view when nothing else is open.
     */
    public Inventory getOpenInventory()
    {
        return open;
    }

    public void closeInventory()
    {
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(open));
        open = null;
    }
}
