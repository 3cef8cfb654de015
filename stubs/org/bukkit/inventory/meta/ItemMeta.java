// Stand-in of the Bukkit API.
package org.bukkit.inventory.meta;

public interface ItemMeta {
    void setDisplayName(String name);

    String getDisplayName();
}
