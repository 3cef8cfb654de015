// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static ConsoleServer server;

    public static PluginManager getPluginManager() {
        return server;
    }

    public static PluginCommand getPluginCommand(String name) {
        return server.commands.get(name);
    }

    /**
     * This stub takes any size; Bukkit throws unless the size is a multiple of 9.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        ItemStack[] slots = new ItemStack[size];
        return new Inventory() {
            public void setContents(ItemStack[] items) {
                System.arraycopy(items, 0, slots, 0, items.length);
            }

            public ItemStack[] getContents() {
                return slots;
            }

            public String getTitle() {
                return title;
            }
        };
    }
}
