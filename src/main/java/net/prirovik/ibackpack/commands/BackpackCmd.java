/*
 * Handles the backpack command for players. With no argument it opens the sender's own backpack,
 * creating an empty one on first use; with one name it opens that player's existing backpack.
 * ibackpack.open gates both cases and ibackpack.open.other gates the second. Created backpacks go
 * into the plugin's shared list, which is what gets saved on disable.
 */
package net.prirovik.ibackpack.commands;

import net.prirovik.ibackpack.Backpack;
import net.prirovik.ibackpack.BackpackManager;
import net.prirovik.ibackpack.iBackpack;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class BackpackCmd implements CommandExecutor
{
    private iBackpack main;

    public BackpackCmd(iBackpack main)
    {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (cmd.getName().equals("backpack"))
        {
            if (sender instanceof Player)
            {
                Player player = (Player) sender;
                // A fresh manager per call is enough because it holds only the plugin reference.
                BackpackManager bm = new BackpackManager(main);

                if (player.hasPermission("ibackpack.open"))
                {
                    if (args.length == 0)
                    {
                        if (!bm.hasBackpack(player))
                        {
                            // 54 slots are six rows of nine, and the title prefix matches the one
                            // ConfigManager.load uses and the close listener checks.
                            Inventory inv = Bukkit.createInventory(player, 54, "iBackpack - " + player.getName());
                            Backpack bp = new Backpack(player, inv);

                            bm.addBackpack(bp);

                            player.openInventory(bp.getInv());
                            return true;
                        }
                        else
                        {
                            // hasBackpack just returned true, so this UUID lookup finds a backpack
                            // and is not null here.
                            Backpack bp = bm.getBackpack(player);
                            player.openInventory(bp.getInv());
                            return true;
                        }
                    }
                    else if (args.length == 1)
                    {
                        if (player.hasPermission("ibackpack.open.other"))
                        {
                            // If this check fails, no message is sent and control falls through to
                            // the final return false.
                            if (Bukkit.getOfflinePlayer(args[0]) != null)
                            {
                                OfflinePlayer p = Bukkit.getOfflinePlayer(args[0]);
                                // The lookup is by UUID, so a named player who never opened a
                                // backpack gets the message below.
                                if (bm.hasBackpack(p))
                                {
                                    Backpack bp = bm.getBackpack(p);
                                    player.openInventory(bp.getInv());
                                    return true;
                                }
                                else
                                {
                                    player.sendMessage(main.getPrefix() + "This player don't have any backpack.");
                                    return true;
                                }
                            }
                        }
                        else
                        {
                            player.sendMessage(main.getPrefix() + "You don't have permission to open the other's backpacks.");
                            return true;
                        }
                    }
                }
                else
                {
                    player.sendMessage(main.getPrefix() + "You don't have permission to open backpacks.");
                    return true;
                }
            }
            else
            {
                // Senders that are not players get a warning on standard output rather than a
                // reply.
                System.out.println("[iBackpack] WARNING ! Only players can open backpacks.");
                return true;
            }
        }

        // Reached for other command names, for two or more arguments, and when the name lookup
        // returns null.
        return false;
    }
}
