// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

/**
 * Top-level keys and their values, saved as YAML. An item stack is kept as its text.
 */
public class FileConfiguration
{
    protected Map<String, Object> data = new LinkedHashMap<>();

    public Set<String> getKeys(boolean deep)
    {
        return data.keySet();
    }

    /**
     * The list under this key, with item stacks read back as ItemStack.
     */
    public List<?> getList(String path)
    {
        List<Object> list = new ArrayList<>();

        for (Object o : (List<?>) data.get(path))
        {
            list.add(o == null ? null : ItemStack.valueOf((String) o));
        }

        return list;
    }

    /**
     * Keeps an ItemStack[] as a list with null for empty slots.
     */
    public void set(String path, Object value)
    {
        List<Object> list = new ArrayList<>();

        for (ItemStack item : (ItemStack[]) value)
        {
            list.add(item == null ? null : item.toString());
        }

        data.put(path, list);
    }

    public void save(File file) throws IOException
    {
        file.getAbsoluteFile().getParentFile().mkdirs();

        try (Writer out = new FileWriter(file))
        {
            new Yaml().dump(data, out);
        }
    }
}
