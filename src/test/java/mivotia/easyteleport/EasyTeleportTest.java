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

// Each test starts the plug-in in the stand-in server with no saved data.
public class EasyTeleportTest {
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
        start("hold COMPASS", "goto 10 70 -5", "/createteleport home", "hold DIAMOND", "goto 1 2 3",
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
    public void createTeleportSavesInOrderAndRefusesNoNameOrASavedName() throws Exception {
        ConsoleServer server = startWithTwo();
        assertEquals(Integer.valueOf(2), dataBase.getTeleportDataInt("teleports"));
        assertEquals("home", dataBase.getTeleportDataString("1"));
        assertEquals(-5, dataBase.getTeleportDataLocation("home.Location").z, 0);
        assertEquals(2, dataBase.getTeleportDataLocation("mine.Location").y, 0);
        assertEquals(Material.DIAMOND, dataBase.getTeleportDataItemStack("mine.ItemId").type);
        String saved = Files.readString(data);
        server.run("/createteleport");
        server.run("/createteleport home");
        assertEquals(saved, Files.readString(data));
        assertEquals("失敗しました。\n失敗しました。\n", out.toString("UTF-8"));
    }

    @Test
    public void easyTeleportShowsEachEntryInItsSlot() throws Exception {
        ItemStack[] slots = startWithTwo("/easyteleport").player.open.getContents();
        assertEquals(54, slots.length);
        assertEquals(Material.COMPASS, slots[0].type);
        assertEquals("home", slots[0].displayName);
        assertEquals("mine", slots[1].displayName);
        assertNull(slots[2]);
        assertTrue(out.toString("UTF-8").startsWith("[menu " + ChatColor.GREEN + "EasyTeleporter, 54 slots]"));
    }

    @Test
    public void clicksInTheMenuAreCancelledAndAnEntryTeleports() throws Exception {
        ConsoleServer server = startWithTwo("/easyteleport", "click 5", "click 1");
        assertEquals(3, server.player.getLocation().z, 0);
        assertNull(server.player.open);
        assertTrue(out.toString("UTF-8").endsWith("[click cancelled]\n[teleported to 1.0 2.0 3.0]\n"
                + ChatColor.YELLOW + "mineにテレポートしました。\n[menu closed]\n[click cancelled]\n"));
        server.player.openInventory(Bukkit.createInventory(server.player, 9, "Chest"));
        server.run("click 1");
        assertTrue(out.toString("UTF-8").endsWith("[click]\n"));
    }
}
