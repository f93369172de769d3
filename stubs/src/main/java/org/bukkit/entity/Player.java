// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions) {this.name = name; this.permissions = List.of(permissions);}

    public String getName() {return name;}

    public boolean isOp() {return permissions.contains("op");}

    /**
     * Op passes every check; Bukkit follows each permission's default.
     */
    public boolean hasPermission(String permission) {return isOp() || permissions.contains(permission);}

    public void sendMessage(String message) {System.out.println("[" + name + "] " + message); messages.add(message);}

    public void chat(String text) {Bukkit.getServer().type(this, text);}
}
