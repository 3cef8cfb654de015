/*
 * Turns clicks in the teleport menu into teleports: a click in raw slot i-1 sends the player to
 * the location of entry i, which matches how TeleportCommand fills the slots.
 */
package mivotia.easyteleport;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class gui implements Listener {
    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        Integer teleports = dataBase.getTeleportDataInt("teleports");
        Integer clickedSlot = event.getRawSlot();
        if (event.getView().getTitle().equalsIgnoreCase(ChatColor.GREEN + "EasyTeleporter")) {
            for (int i = 1; i <= teleports; i++) {
            String name = dataBase.getTeleportDataString(String.valueOf(i));
            if (clickedSlot == i - 1) {
                player.teleport(dataBase.getTeleportDataLocation(name + ".Location"));
                player.sendMessage(ChatColor.YELLOW + name + "にテレポートしました。");
                player.closeInventory();
            }
        }
            // Every click in the menu is cancelled, so items cannot be taken out of it.
            event.setCancelled(true);
        }
    }
}
