/*
 * Reads and writes teleport.yml. The file holds a count under teleports, the names under the keys
 * 1 to that count, and each name's Location and ItemId under that name. Every getter reloads the
 * file from disk and casts the value at the given path, which is null when the path is absent.
 */
package mivotia.easyteleport;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class dataBase {
    public static void createTeleportData(String name, Location loc, ItemStack itemId) throws IOException {
        File dir = new File("plugins/EasyTeleport/data");
        // フォルダ作成
        dir.mkdirs();

        dir = new File("plugins/EasyTeleport/data/teleport.yml");
        // ファイルが存在しないなら作成する
        dir.createNewFile();
        FileConfiguration datayml = YamlConfiguration.loadConfiguration(dir);
        // The file is not saved until the end, so the next line still reads the old count from
        // disk and gets the same new number: with 2 entries, the count becomes 3 and key 3 holds
        // the name.
        datayml.set("teleports", getTeleportDataInt("teleports") + 1);
        Integer teleports = getTeleportDataInt("teleports") + 1;
        datayml.set(String.valueOf(teleports), name);
        datayml.set(name + ".Location", loc);
        datayml.set(name + ".ItemId", itemId);
        // One save writes the count, the key and the two values together.
        datayml.save(dir);
    }
        public static Integer getTeleportDataInt (String path){
            File dir = new File("plugins/EasyTeleport/data/teleport.yml");
            FileConfiguration datayml = YamlConfiguration.loadConfiguration(dir);
            return (Integer) datayml.get(path);
        }

        public static String getTeleportDataString (String path){
            File dir = new File("plugins/EasyTeleport/data/teleport.yml");
            FileConfiguration datayml = YamlConfiguration.loadConfiguration(dir);
            return (String) datayml.get(path);
        }

        public static Material getTeleportDataMaterial (String path){
            File dir = new File("plugins/EasyTeleport/data/teleport.yml");
            FileConfiguration datayml = YamlConfiguration.loadConfiguration(dir);
            return (Material) datayml.get(path);
        }

        public static ItemStack getTeleportDataItemStack (String path){
            File dir = new File("plugins/EasyTeleport/data/teleport.yml");
            FileConfiguration datayml = YamlConfiguration.loadConfiguration(dir);
            return (ItemStack) datayml.get(path);
        }

    public static Location getTeleportDataLocation (String path){
        File dir = new File("plugins/EasyTeleport/data/teleport.yml");
        FileConfiguration datayml = YamlConfiguration.loadConfiguration(dir);
        return (Location) datayml.get(path);
    }
    }
