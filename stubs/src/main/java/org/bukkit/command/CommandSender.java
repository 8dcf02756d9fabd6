// Stand-in for the Bukkit API: not the real server, only what the plug-in calls.
package org.bukkit.command;

/**
 * Whoever types a command: a player or the console.
 */
public interface CommandSender
{
    void sendMessage(String message);
}
