/*
 * Listens to asynchronous chat and, while lagOn is true, rewrites any message that is exactly
 * "lag" in any letter case to a fixed replacement word.
 */
package me.ValviNix.HavocChat;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MyPlayerListener implements Listener {

    public static HavocChat plugin;
    /**
     * Starts true, so rewriting is active as soon as the listener is registered.
     */
    public boolean lagOn = true;

    @EventHandler
    public void playerChat(AsyncPlayerChatEvent e){
        if(lagOn && e.getMessage().equalsIgnoreCase("lag")){
            // Because the whole message matched, the case-insensitive replace swaps all of it, so
            // "LaG" becomes just the replacement.
            e.setMessage(e.getMessage().replaceAll("(?i)lag", "Gay!"));

        }


    }


}
