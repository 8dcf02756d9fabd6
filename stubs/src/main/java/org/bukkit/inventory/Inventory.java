// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * Item stacks by slot, under a title.
 */
public class Inventory
{
    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title)
    {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getName()
    {
        return title;
    }

    /**
     * Every slot, null where empty.
     */
    public ItemStack[] getContents()
    {
        return items.clone();
    }

    /**
     * Fills the slots from slot 0.
     */
    public void setContents(ItemStack[] items)
    {
        System.arraycopy(items, 0, this.items, 0, items.length);
    }

    public void setItem(int slot, ItemStack item)
    {
        items[slot] = item;
    }
}
