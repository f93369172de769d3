// Minecraft server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server interface, this class loads a single plugin from plugin.yml and replays
 * script lines: "join name perms" adds a player, and any other line is typed by the named player
 * or CONSOLE.
 */
public class Server {

    public final Player CONSOLE = new Player("CONSOLE", "op");
    public final JavaPlugin plugin;
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server(ClassLoader loader) throws Exception {
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
        plugin.description = new PluginDescriptionFile((String) yml.get("name"), "" + yml.get("version"));
        for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) commands.put(name, new Command(name));
        plugin.onEnable();
    }

    public Player getPlayer(String name) {return players.get(name);}

    public PluginManager getPluginManager() {return pluginManager;}

    public void read(String line) {
        String[] words = line.split(" ");
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], Arrays.copyOfRange(words, 2, words.length)));
        } else {
            type(words[0].equals("CONSOLE") ? CONSOLE : getPlayer(words[0]), line.substring(words[0].length() + 1));
        }
    }

    public void type(Player player, String line) {
        String[] words = line.split(" ");
        if (line.startsWith("/")) {
            Command command = commands.get(words[0].substring(1));
            command.executor.onCommand(player, command, command.getName(), Arrays.copyOfRange(words, 1, words.length));
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(line);
        for (Listener listener : pluginManager.listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {method.invoke(listener, event);} catch (ReflectiveOperationException e) {throw new RuntimeException(e);}
                }
            }
        }
        // Chat always goes to CONSOLE as "<name> message"; Bukkit would apply the event's format
        // instead.
        CONSOLE.sendMessage("<" + player.getName() + "> " + event.getMessage());
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new URLClassLoader(new URL[] {new URL("file:" + args[0])}, Server.class.getClassLoader()));
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.read(in.nextLine());
        server.plugin.onDisable();
    }
}
