/*
 * Starts the plugin: it ties the two commands to their executors, registers the inventory click
 * listener, and makes sure the data file exists and holds a teleport count, so later reads of that
 * count find a number.
 */
package mivotia.easyteleport;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class EasyTeleport extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        getCommand("easyteleport").setExecutor(new TeleportCommand());
        getCommand("createteleport").setExecutor(new createTeleport());
        Bukkit.getPluginManager().registerEvents(new gui(), this);

        File dir = new File("plugins/EasyTeleport/data");
        // フォルダ作成
        dir.mkdirs();

        dir = new File("plugins/EasyTeleport/data/teleport.yml");
        FileConfiguration datayml = YamlConfiguration.loadConfiguration(dir);
        // A file that is new or lacks the count gets 0, so the first entry created is numbered 1.
        Boolean isSectionExist = datayml.contains("teleports");
        if(!isSectionExist){
            datayml.set("teleports", 0);
        }
        // ファイルが存在しないなら作成する
        try {
            dir.createNewFile();
            datayml.save(dir);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
    }
}
