// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * An amount of one item type, written as "TYPE xAMOUNT".
 */
public class ItemStack
{
    private final String type;
    private final int amount;

    public ItemStack(String type, int amount)
    {
        this.type = type;
        this.amount = amount;
    }

    public static ItemStack valueOf(String text)
    {
        String[] parts = text.split(" x");
        return new ItemStack(parts[0], Integer.parseInt(parts[1]));
    }

    @Override
    public String toString()
    {
        return type + " x" + amount;
    }
}
