// Stand-in for a Bukkit server: the host's part and no more.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in whose plugin.yml is on the class path, enables it, and plays console lines.
 */
public class Server
{
    final Map<String, Player> players = new HashMap<>();
    final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = System.out::println;
    public final JavaPlugin plugin;

    /**
     * Creates the main class that plugin.yml names, with its data folder in the plugins folder,
     * and calls onEnable.
     */
    @SuppressWarnings("unchecked")
    public Server(File plugins) throws ReflectiveOperationException
    {
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(plugins, (String) yml.get("name")), (Map<String, Map<String, String>>) yml.get("commands"));
        plugin.onEnable();
    }

    /**
     * Reads console lines until "stop" or the end of input, then disables the plug-in.
     */
    public static void main(String[] args) throws ReflectiveOperationException
    {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        String line;

        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"))
        {
            try
            {
                server.run(line);
            }
            catch (RuntimeException e)
            {
                System.out.println(e);
            }
        }

        server.plugin.onDisable();
    }

    /**
     * Plays one console line.
     */
    public void run(String line)
    {
        String[] w = line.trim().split("\\s+");
        Player p = players.get(w[0].toLowerCase());

        if (w[0].equals("join") && w.length > 1)
        {
            players.put(w[1].toLowerCase(), new Player(w[1], Arrays.asList(w).subList(2, w.length)));
        }
        else if (w[0].startsWith("/"))
        {
            dispatch(console, w, 0);
        }
        else if (p != null && w.length > 1 && w[1].startsWith("/"))
        {
            dispatch(p, w, 1);
        }
        else if (p != null && p.getOpenInventory() != null && w.length == 5 && w[1].equals("put"))
        {
            p.getOpenInventory().setItem(Integer.parseInt(w[2]), new ItemStack(w[3], Integer.parseInt(w[4])));
        }
        else if (p != null && p.getOpenInventory() != null && w.length == 2 && w[1].equals("close"))
        {
            p.closeInventory();
        }
        else
        {
            System.out.println("Lines: join NAME [PERMISSION...] | [NAME] /COMMAND [ARGS...] | NAME put SLOT ITEM AMOUNT | NAME close | stop");
        }
    }

    /**
     * Hands the words from the command on to its executor.
     */
    private void dispatch(CommandSender sender, String[] w, int at)
    {
        String label = w[at].substring(1);
        PluginCommand cmd = plugin.getCommand(label);

        if (cmd == null)
        {
            sender.sendMessage("Unknown command.");
            return;
        }

        cmd.execute(sender, label, Arrays.copyOfRange(w, at + 1, w.length));
    }
}
