// Bukkit stand-in.
package org.bukkit;

public class ChatColor {

    /**
     * These are plain strings here; in Bukkit they are enum constants.
     */
    public static final String DARK_GREEN = "\u00a72", DARK_RED = "\u00a74", GOLD = "\u00a76", GRAY = "\u00a77", GREEN = "\u00a7a", RED = "\u00a7c";
}
