/*
 * Drives the plug-in through Server console lines and checks what they print. Before each test,
 * System.out goes into a buffer and a Server is built on a temporary plugins folder. Alice joins
 * with ibackpack.open, and Bob with that and ibackpack.open.other. play empties the buffer, runs
 * one line and returns its trimmed output, so each assertion sees only that line's messages. After
 * each test the real System.out is put back.
 */
package net.prirovik.ibackpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in's jobs, played through the stand-in server as console lines.
 */
class iBackpackTest
{
    @TempDir
    File plugins;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private Server server;

    @BeforeEach
    void start() throws Exception
    {
        // UTF-8 matches the decoding in play, so the § signs in messages compare equal whatever
        // the platform charset is.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server(plugins);
        server.run("join Alice ibackpack.open");
        server.run("join Bob ibackpack.open ibackpack.open.other");
    }

    @AfterEach
    void restore()
    {
        System.setOut(stdout);
    }

    private String play(String line) throws Exception
    {
        out.reset();
        server.run(line);
        return out.toString("UTF-8").trim();
    }

    private Player player(String name)
    {
        // Works only for names that joined, since any other name gives a plain OfflinePlayer and
        // the cast throws.
        return (Player) Bukkit.getOfflinePlayer(name);
    }

    @Test
    void ownBackpackIsCreatedEmptyThenKeepsItsItems() throws Exception
    {
        // Nothing follows the colon because every slot of the new backpack is empty.
        assertEquals("Alice opens iBackpack - Alice:", play("Alice /backpack"));
        assertEquals(54, player("Alice").getOpenInventory().getContents().length);
        play("Alice put 3 DIAMOND 5");
        // Closing hands an InventoryCloseEvent to the registered listener, and reopening then
        // lists slot 3 as DIAMOND x5.
        play("Alice close");
        assertEquals("Alice opens iBackpack - Alice: 3=DIAMOND x5", play("Alice /backpack"));
    }

    @Test
    void othersBackpackIsTheOwnersOrNone() throws Exception
    {
        play("Alice /backpack");
        play("Bob /backpack alice");
        // Both players hold the very same Inventory object, reached here through the lower-case
        // name.
        assertSame(player("Alice").getOpenInventory(), player("Bob").getOpenInventory());
        assertEquals("[to Bob] §7[§6iBackpack§7] This player don't have any backpack.", play("Bob /backpack Nobody"));
    }

    @Test
    void refusals() throws Exception
    {
        play("join Carl");
        assertEquals("[to Carl] §7[§6iBackpack§7] You don't have permission to open backpacks.", play("Carl /backpack"));
        assertEquals("[to Alice] §7[§6iBackpack§7] You don't have permission to open the other's backpacks.", play("Alice /backpack Bob"));
        assertEquals("[iBackpack] WARNING ! Only players can open backpacks.", play("/backpack"));
        assertEquals("[to Alice] /backpack [player]", play("Alice /backpack a b"));
    }

    @Test
    void stopWritesBackpacksThatTheNextStartRestores() throws Exception
    {
        play("Alice /backpack");
        play("Alice put 3 DIAMOND 5");
        play("Alice put 53 STONE 64");
        // Alice never closes the backpack, so disabling alone must write backpack.yml under the
        // data folder.
        server.plugin.onDisable();
        assertTrue(new File(plugins, "iBackpack/backpack.yml").isFile());

        server = new Server(plugins);
        play("join Alice ibackpack.open");
        // Slots print in ascending order, so 3 comes before 53.
        assertTrue(play("Alice /backpack").endsWith(": 3=DIAMOND x5 53=STONE x64"));

        // A data folder that can't be written is reported, not saved
        assertTrue(new File(plugins, "iBackpack").renameTo(new File(plugins, "old")));
        // A plain file now sits where the data folder was, so saving cannot create
        // iBackpack/backpack.yml.
        assertTrue(new File(plugins, "iBackpack").createNewFile());
        out.reset();
        server.plugin.onDisable();
        String log = out.toString("UTF-8");
        assertTrue(log.startsWith("[iBackpack] Error while saving data..") && !log.contains("saved"));
    }
}
