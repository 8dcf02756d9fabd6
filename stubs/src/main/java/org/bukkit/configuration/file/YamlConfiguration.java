// Stand-in for the Bukkit API: not the real server, only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
            try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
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
