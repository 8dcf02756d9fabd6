// Stand-in for the Bukkit API.
package org.bukkit.event;

/**
 * Marks a class whose @EventHandler methods take events.
 */
public interface Listener
{
}
