/*
 * Handles the create command for players. The first argument becomes a new teleport name, checked
 * against the reserved keys and against every stored name. The player's current location and held
 * item then go to dataBase, which appends the entry to the data file. Each failure sends the same
 * chat message.
 */
package mivotia.easyteleport;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class createTeleport implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        File dir = new File("plugins/EasyTeleport/data/teleport.yml");
        FileConfiguration datayml = YamlConfiguration.loadConfiguration(dir);
        Boolean isSectionExist = datayml.contains("teleports");
        if(!isSectionExist){
            datayml.set("teleports", 0);
        }
        Integer teleports = dataBase.getTeleportDataInt("teleports");

        // The count and the entry numbers are keys of their own, so they are no names.
        if (args.length == 0 || args[0] == null || args[0].matches("teleports|[1-9][0-9]*")) {
            player.sendMessage("失敗しました。");
            return true;
        }

        // Entry keys run from 1 to the stored count, so a name that any entry already holds is
        // refused.
        for (Integer i = 1; i <= teleports; ++i) {
            if (args[0].equals(dataBase.getTeleportDataString(String.valueOf(i)))) {
                player.sendMessage("失敗しました。");
                return true;
            }
        }

        ItemStack handItem = player.getItemInHand();

        try {
            dataBase.createTeleportData(args[0], player.getLocation(), handItem);
        } catch (IOException e) {
            e.printStackTrace();
            player.sendMessage("失敗しました。");
        }

        // Returning true after a handled failure keeps Bukkit from also sending the usage text.
        return true;
    }
}
