/*
 * Looks up and registers backpacks in the plugin's shared list; it keeps no state of its own, so
 * every instance built on one plugin sees the same backpacks.
 */
package net.prirovik.ibackpack;

import org.bukkit.OfflinePlayer;

public class BackpackManager
{
    private iBackpack main;

    public BackpackManager(iBackpack main)
    {
        this.main = main;
    }

    public boolean hasBackpack(OfflinePlayer p)
    {
        for (Backpack bp : main.getBackpacks())
        {
            if (bp.getOwner().getUniqueId().equals(p.getUniqueId()))
            {
                return true;
            }
        }

        return false;
    }

    public void addBackpack(Backpack bp)
    {
        // contains relies on Backpack's inherited identity equality, so only the very same object
        // is skipped; another Backpack for the same owner is still added.
        if (!main.getBackpacks().contains(bp))
        {
            main.getBackpacks().add(bp);
        }
    }

    /**
     * Matches by UUID and returns the first hit, or null when none exists.
     */
    public Backpack getBackpack(OfflinePlayer p)
    {
        for (Backpack bp : main.getBackpacks())
        {
            if (bp.getOwner().getUniqueId().equals(p.getUniqueId()))
            {
                return bp;
            }
        }

        return null;
    }
}
