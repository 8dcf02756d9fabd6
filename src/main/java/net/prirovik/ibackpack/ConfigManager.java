/*
 * Reads and writes backpack contents in a YAML file in the plugin's data folder, where each
 * top-level key is an owner's UUID string and its value is that owner's list of item stacks. The
 * constructor loads the file once. load rebuilds backpacks from those keys into the plugin's
 * shared list, and save writes the list back under the same keys.
 */
package net.prirovik.ibackpack;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ConfigManager
{
    private FileConfiguration config;
    public File file;

    private iBackpack main;

    public ConfigManager(iBackpack main, String file)
    {
        this.main = main;
        this.file = new File(main.getDataFolder(), file);
        this.config = YamlConfiguration.loadConfiguration(this.file);
    }

    public void load()
    {
        BackpackManager bm = new BackpackManager(main);

        // getKeys(false) yields only top-level keys, and a key that is not a UUID makes
        // UUID.fromString throw.
        for (String str : config.getKeys(false))
        {
            OfflinePlayer owner = Bukkit.getOfflinePlayer(UUID.fromString(str));
            // Offline owners cannot hold an inventory, so they get none
            Player holder = owner instanceof Player ? (Player) owner : null;
            // The 54 slots and the "iBackpack - " title prefix match those used when a backpack is
            // first opened by command, and the close listener checks that prefix.
            Inventory inv = Bukkit.createInventory(holder, 54, "iBackpack - " + owner.getName());
            List<ItemStack> content = (List<ItemStack>) config.getList(str);

            // A stored list of 54 stacks becomes a 54-element array for setContents.
            ItemStack[] items = new ItemStack[content.size()];

            for (int i = 0; i < content.size(); i++)
            {
                items[i] = content.get(i);
            }

            inv.setContents(items);

            Backpack bp = new Backpack(owner, inv);

            bm.addBackpack(bp);
        }

        System.out.println("[iBackpack] Configuration and data have been successfully imported.");
    }

    public void save()
    {
        for (Backpack bp : main.getBackpacks())
        {
            // The file is saved once per backpack inside the loop, and the first IOException ends
            // the method without the success message.
            config.set(bp.getOwner().getUniqueId().toString(), bp.getInv().getContents());

            try
            {
                config.save(file);
            }
            catch (IOException e)
            {
                System.out.println("[iBackpack] Error while saving data..");
                return;
            }
        }

        System.out.println("[iBackpack] Configuration and data have been successfully saved.");
    }
}
