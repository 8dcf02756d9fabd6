/*
 * Pairs a fixed owner with the inventory that holds their stored items; the inventory can be
 * replaced through setInv.
 */
package net.prirovik.ibackpack;

import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.Inventory;

public class Backpack
{
    private OfflinePlayer owner;
    private Inventory inv;

    public Backpack(OfflinePlayer owner, Inventory inv)
    {
        this.owner = owner;
        this.inv = inv;
    }

    public OfflinePlayer getOwner()
    {
        return owner;
    }

    public Inventory getInv()
    {
        return inv;
    }

    public void setInv(Inventory inv)
    {
        this.inv = inv;
    }
}
