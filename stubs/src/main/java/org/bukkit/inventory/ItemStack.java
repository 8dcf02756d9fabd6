// Stand-in for the Bukkit API: not the real server, only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

/**
 * An amount of one item type.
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

    /**
     * The form it takes in YAML.
     */
    public Map<String, Object> serialize()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("amount", amount);
        return map;
    }

    public static ItemStack deserialize(Map<String, Object> map)
    {
        return new ItemStack((String) map.get("type"), (Integer) map.get("amount"));
    }

    @Override
    public String toString()
    {
        return type + " x" + amount;
    }
}
