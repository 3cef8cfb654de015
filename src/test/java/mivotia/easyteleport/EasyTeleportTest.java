/*
 * Drives the plug-in end to end through ConsoleServer, which loads it, runs console lines as one
 * player and prints what that player sees into the shared out buffer. Every test begins with
 * teleport.yml deleted, and each start call builds a new server, so a later start sees only what
 * an earlier one saved to the file. startWithTwo relies on this: its first server saves home at 10
 * 70 -5 and mine at 1 2 3, then the returned server runs the test's lines.
 */
package mivotia.easyteleport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.ConsoleServer;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class EasyTeleportTest {
    /**
     * All servers of one test print here, so output from setup lines stays in the buffer too.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Path data = Path.of("plugins/EasyTeleport/data/teleport.yml");

    @Before
    public void deleteSavedData() throws Exception {
        Files.deleteIfExists(data);
    }

    private ConsoleServer start(String... lines) throws Exception {
        ConsoleServer server = new ConsoleServer(new PrintStream(out, true, "UTF-8"));
        for (String line : lines) {
            server.run(line);
        }
        return server;
    }

    private ConsoleServer startWithTwo(String... lines) throws Exception {
        // The compass is held only by this first server's player; the returned server's player
        // starts with an AIR hand.
        start("hold COMPASS", "goto 10 70 -5", "/createteleport home", "goto 1 2 3",
                "/createteleport mine", "goto 0 64 0");
        return start(lines);
    }

    @Test
    public void startMakesTheDataFileAndKeepsSavedData() throws Exception {
        start();
        assertEquals("teleports: 0\n", Files.readString(data));
        startWithTwo();
        assertEquals("mine", dataBase.getTeleportDataString("2"));
    }

    @Test
    public void createTeleportSavesInOrderAndRefusesNoNameASavedNameOrAKeyOfTheFile() throws Exception {
        startWithTwo();
        assertEquals(-5, dataBase.getTeleportDataLocation("home.Location").z, 0);
        String saved = Files.readString(data);
        // Refused in turn: no name, the saved name home, the file's teleports key and the number
        // 3.
        start("/createteleport", "/createteleport home", "/createteleport teleports", "/createteleport 3");
        assertEquals(saved, Files.readString(data));
        // Matching the whole buffer shows that the setup lines printed nothing.
        assertEquals("失敗しました。\n".repeat(4), out.toString("UTF-8"));
    }

    @Test
    public void easyTeleportShowsEachEntryInItsSlotUpToTheLast() throws Exception {
        ConsoleServer server = startWithTwo("/easyteleport");
        ItemStack[] slots = server.player.open.getContents();
        assertEquals(Material.COMPASS, slots[0].type);
        assertEquals("home", slots[0].displayName);
        assertEquals("mine", slots[1].displayName);
        assertNull(slots[2]);
        assertTrue(out.toString("UTF-8").startsWith("[menu " + ChatColor.GREEN + "EasyTeleporter, 54 slots]"));
        // 53 more, with nothing in hand: the last slot shows the 54th.
        for (int i = 3; i <= 55; i++) {
            server.run("/createteleport t" + i);
        }
        server.run("/easyteleport");
        // 2 saved plus 53 made is 55 entries, one more than the 54 slots.
        assertEquals(Material.AIR, server.player.open.getContents()[53].type);
    }

    @Test
    public void clicksInTheMenuAreCancelledAndAnEntryTeleports() throws Exception {
        // Slot 81 of the view is the player's own first hotbar slot.
        ConsoleServer server = startWithTwo("/easyteleport", "click 81", "click 5", "click 1");
        assertEquals(3, server.player.getLocation().z, 0);
        assertNull(server.player.open);
        // The last cancelled line belongs to click 1 itself, printed after its handler had
        // teleported the player and closed the menu.
        assertTrue(out.toString("UTF-8").endsWith("[click cancelled]\n[click cancelled]\n[teleported to 1.0 2.0 3.0]\n"
                + ChatColor.YELLOW + "mineにテレポートしました。\n[menu closed]\n[click cancelled]\n"));
        server.player.openInventory(Bukkit.createInventory(server.player, 9, "Chest"));
        // A menu with another title is left alone, so this click is not cancelled.
        server.run("click 1");
        assertTrue(out.toString("UTF-8").endsWith("[click]\n"));
    }
}
