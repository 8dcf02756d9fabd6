// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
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

    @SuppressWarnings("unchecked")
    public Server(File plugins) throws ReflectiveOperationException
    {
        // Each new Server replaces the static one, whereas Bukkit throws when its server is set a
        // second time.
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(plugins, (String) yml.get("name")), (Map<String, Map<String, String>>) yml.get("commands"));
        plugin.onEnable();
    }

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

    public void run(String line)
    {
        String[] w = line.split("\\s+");
        Player p = players.get(w[0].toLowerCase());
        String act = w.length > 1 ? w[1] : "";

        if (w[0].equals("join"))
        {
            players.put(w[1].toLowerCase(), new Player(w[1], Arrays.asList(w).subList(2, w.length)));
        }
        else if (w[0].startsWith("/") || p != null && act.startsWith("/"))
        {
            // The console's command, or a player's
            int at = p == null ? 0 : 1;
            String label = w[at].substring(1);
            // An unknown label gives null and a NullPointerException here, whereas a Bukkit server
            // tells the sender the command is unknown.
            plugin.getCommand(label).execute(p == null ? console : p, label, Arrays.copyOfRange(w, at + 1, w.length));
        }
        else if (p != null && act.equals("put"))
        {
            p.getOpenInventory().setItem(Integer.parseInt(w[2]), new ItemStack(w[3], Integer.parseInt(w[4])));
        }
        else if (p != null && act.equals("close"))
        {
            p.closeInventory();
        }
        else
        {
            System.out.println("Lines: join NAME [PERMISSION...] | [NAME] /COMMAND [ARGS...] | NAME put SLOT ITEM AMOUNT | NAME close | stop");
        }
    }
}
