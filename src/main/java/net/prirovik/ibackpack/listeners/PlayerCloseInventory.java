/*
 * On each inventory close, checks whether the inventory is titled as a backpack, then finds the
 * plugin's backpack holding that inventory and stores it back on that backpack.
 */
package net.prirovik.ibackpack.listeners;

import net.prirovik.ibackpack.Backpack;
import net.prirovik.ibackpack.iBackpack;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class PlayerCloseInventory implements Listener
{
    private iBackpack main;

    public PlayerCloseInventory(iBackpack main)
    {
        this.main = main;
    }

    @EventHandler
    public void onCloseInventory(InventoryCloseEvent e)
    {
        Inventory inv = e.getInventory();

        // The title test is a substring match on the prefix used when backpack inventories are
        // created, so other inventories return early.
        if (!inv.getName().contains("iBackpack - "))
        {
            return;
        }

        // The backpack is the one whose inventory was closed
        for (Backpack bp : main.getBackpacks())
        {
            if (bp.getInv().equals(inv))
            {
                bp.setInv(inv);
                return;
            }
        }
    }
}
