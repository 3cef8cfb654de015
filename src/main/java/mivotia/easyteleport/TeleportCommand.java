package mivotia.easyteleport;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Opens a 54-slot chest listing every saved teleport, numbered entry n going into slot n-1.
 */
public class TeleportCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // A sender that is no player, such as the console, gets the usage message.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        Integer teleports = dataBase.getTeleportDataInt("teleports");

        // The title must match exactly the one the click listener checks, or clicks will not
        // teleport.
        Inventory gui = Bukkit.createInventory(player, 54, ChatColor.GREEN + "EasyTeleporter");

        ItemStack[] gui_menu = new ItemStack[54];

        // Entries beyond 54 would overrun the array, so only the first 54 teleports are shown.
        for (Integer i = 1; i <= teleports && i <= gui_menu.length; ++i) {
            String name = dataBase.getTeleportDataString(String.valueOf(i));

            ItemStack item = dataBase.getTeleportDataItemStack(name + ".ItemId");

            // The stored item is renamed to the teleport name so the slot label matches the entry;
            // air has no meta and stays as it is.
            ItemMeta item_meta = item.getItemMeta();

            if (item_meta != null) {
                item_meta.setDisplayName(name);

                item.setItemMeta(item_meta);
            }

            gui_menu[i - 1] = item;

        }
        gui.setContents(gui_menu);
        player.openInventory(gui);
        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);

        return true;
    }
}
