// Stand-in of the Bukkit API.
package org.bukkit.inventory;

public interface Inventory {
    void setContents(ItemStack[] items);

    ItemStack[] getContents();

    String getTitle();
}
