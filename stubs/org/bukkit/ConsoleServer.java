// Stand-in of the server: loads the plug-in that plugin.yml names and plays one player from console lines.
package org.bukkit;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements PluginManager {
    final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    final PrintStream out;
    public final ConsolePlayer player = new ConsolePlayer();
    public final JavaPlugin plugin;

    public ConsoleServer(PrintStream out) throws Exception {
        Bukkit.server = this;
        this.out = out;
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /**
     * The plugin argument is ignored here; Bukkit throws IllegalPluginAccessException when a
     * plugin that is not enabled registers listeners.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = words[0].startsWith("/") ? commands.get(words[0].substring(1)) : null;
        if (command != null) {
            // The executor's boolean result is dropped; Bukkit prints the command's usage message
            // when it returns false.
            command.getExecutor().onCommand(player, command, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
        } else if (words[0].equals("click") && player.open == null) {
            out.println("[no inventory is open]");
        } else if (words[0].equals("click")) {
            InventoryClickEvent event = new InventoryClickEvent(player.open::getTitle, player, Integer.parseInt(words[1]));
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    // Every public @EventHandler method whose parameter accepts the event runs,
                    // listener by listener, with no priorities or ignoreCancelled as in Bukkit.
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
            out.println(event.isCancelled() ? "[click cancelled]" : "[click]");
        } else if (words[0].equals("goto")) {
            player.location = new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
        } else if (words[0].equals("hold")) {
            player.hand = new ItemStack(Material.valueOf(words[1]));
        } else {
            out.println("Unknown command.");
        }
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new PrintStream(System.out, true, "UTF-8"));
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            server.run(in.nextLine());
        }
        server.plugin.onDisable();
    }

    public class ConsolePlayer implements Player {
        Location location = new Location(0, 64, 0);
        ItemStack hand = new ItemStack(Material.AIR);
        public Inventory open;

        public void sendMessage(String message) {
            out.println(message);
        }

        public Location getLocation() {
            return location;
        }

        public ItemStack getItemInHand() {
            return hand;
        }

        /**
         * Always succeeds here; Bukkit's teleport can return false, for example when the teleport
         * event is cancelled.
         */
        public boolean teleport(Location to) {
            location = to;
            out.println("[teleported to " + to.x + " " + to.y + " " + to.z + "]");
            return true;
        }

        public InventoryView openInventory(Inventory inventory) {
            open = inventory;
            ItemStack[] items = inventory.getContents();
            out.println("[menu " + inventory.getTitle() + ", " + items.length + " slots]");
            for (int i = 0; i < items.length; i++) {
                if (items[i] != null) {
                    out.println("  slot " + i + ": " + items[i].type + " named " + items[i].displayName);
                }
            }
            return inventory::getTitle;
        }

        public void closeInventory() {
            open = null;
            out.println("[menu closed]");
        }

        public void playSound(Location location, Sound sound, float volume, float pitch) {
            out.println("[sound " + sound + "]");
        }
    }
}
