// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

/**
 * A player closed this inventory.
 */
public class InventoryCloseEvent
{
    private final Inventory inventory;

    public InventoryCloseEvent(Inventory inventory)
    {
        this.inventory = inventory;
    }

    public Inventory getInventory()
    {
        return inventory;
    }
}
