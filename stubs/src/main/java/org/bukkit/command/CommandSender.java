// Stand-in for the Bukkit API.
package org.bukkit.command;

/**
 * Whoever types a command: a player or the console.
 */
public interface CommandSender
{
    void sendMessage(String message);
}
