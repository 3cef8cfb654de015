// Stand-in of the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    public Material type;
    public String displayName;

    private ItemStack() {
    }

    public ItemStack(Material type) {
        this.type = type;
    }

    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : new ItemMeta() {
            private String name = displayName;

            public void setDisplayName(String name) {
                this.name = name;
            }

            public String getDisplayName() {
                return name;
            }
        };
    }

    public boolean setItemMeta(ItemMeta meta) {
        // A null meta throws here; Bukkit accepts null and clears the meta.
        displayName = meta.getDisplayName();
        return true;
    }
}
