// Stand-in for the Bukkit API.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A player known by UUID, with a name when the server has seen them.
 */
public class OfflinePlayer
{
    private final String name;
    private final UUID id;

    /**
     * An offline-mode player: the UUID comes from the name, so it stays the same across restarts.
     */
    public OfflinePlayer(String name)
    {
        this(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    public OfflinePlayer(String name, UUID id)
    {
        this.name = name;
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public UUID getUniqueId()
    {
        return id;
    }
}
