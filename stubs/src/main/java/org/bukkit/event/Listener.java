// Stand-in for the Bukkit API: not the real server, only what the plug-in calls.
package org.bukkit.event;

/**
 * Marks a class whose @EventHandler methods take events.
 */
public interface Listener
{
}
