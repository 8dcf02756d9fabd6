// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.yaml.snakeyaml.Yaml;

/**
 * A FileConfiguration read from a YAML file.
 */
public class YamlConfiguration extends FileConfiguration
{
    /**
     * A missing file gives an empty configuration.
     */
    public static YamlConfiguration loadConfiguration(File file)
    {
        YamlConfiguration config = new YamlConfiguration();

        if (file.exists())
        {
            try (Reader in = new FileReader(file))
            {
                config.data = new Yaml().load(in);
            }
            catch (IOException e)
            {
                throw new IllegalStateException(e);
            }
        }

        return config;
    }
}
