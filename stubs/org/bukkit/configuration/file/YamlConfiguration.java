// Stand-in of the Bukkit API, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        LoaderOptions options = new LoaderOptions();
        options.setTagInspector(tag -> tag.getClassName().startsWith("org.bukkit."));
        // Every read error silently leaves the config empty; Bukkit logs errors other than a
        // missing file.
        try {
            Map<String, Object> values = new Yaml(options).load(Files.readString(file.toPath()));
            if (values != null) {
                config.map.putAll(values);
            }
        } catch (IOException e) {
            // a missing file loads empty
        }
        return config;
    }
}
