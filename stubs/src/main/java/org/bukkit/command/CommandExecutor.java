// Stand-in for the Bukkit API.
package org.bukkit.command;

/**
 * Runs a command. Returning false makes the server show the command's usage.
 */
public interface CommandExecutor
{
    boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
