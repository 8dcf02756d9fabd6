// Stand-in for the Bukkit API.
package org.bukkit.command;

/**
 * A command that plugin.yml declares, with its usage line and the executor the plug-in sets.
 */
public class PluginCommand extends Command
{
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage)
    {
        super(name);
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor)
    {
        this.executor = executor;
    }

    /**
     * Runs the executor. When it returns false the sender is shown the usage.
     */
    public void execute(CommandSender sender, String label, String[] args)
    {
        if (!executor.onCommand(sender, this, label, args))
        {
            sender.sendMessage(usage);
        }
    }
}
