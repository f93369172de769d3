/*
 * Handles three chat-plugin commands from one executor. fchat makes an online player send a chat
 * message, after checking the sender's permission, the argument count and whether the target is
 * protected. lagon and lagoff set or clear the lagOn flag on plugin.pl, which this class shares
 * with the plugin.
 */
package me.ValviNix.HavocChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

    /**
     * Set once by the constructor and used only to reach plugin.pl for the lag toggles.
     */
    private HavocChat plugin;

    public Commands(HavocChat basic) {plugin = basic;}

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("fchat")){
            if (sender.hasPermission("HavocChat.fchat")){
                // Each argument-count failure returns false, which in Bukkit makes the server also
                // show the command's usage text.
                if (args.length == 1){
                    sender.sendMessage(ChatColor.RED + "What do you want them to say?");
                    return false;
                }else if (args.length == 0){
                    sender.sendMessage(ChatColor.RED + "Who do you want to force to say something?");
                    return false;
                }else{
                    Player p = Bukkit.getServer().getPlayer(args[0]);
                    // A null result means no online player was matched for the given name.
                    if (p == null){
                        sender.sendMessage(ChatColor.DARK_RED + args[0] + ChatColor.GOLD + " is not online, but I'm sure you'll get them next time!");
                        return false;
                    }else if (p.isOp()){
                        sender.sendMessage(ChatColor.DARK_RED + "You cannot Force Chat " + ChatColor.GOLD + p.getName());
                        p.sendMessage(ChatColor.GOLD + sender.getName() + ChatColor.DARK_GREEN + " Tried to Force Chat you. D:");
                        return false;
                    }else if(p.hasPermission("HavocChat.bypass")){
                        sender.sendMessage(ChatColor.DARK_RED + "You cannot Force Chat " + ChatColor.GOLD + p.getName());
                        p.sendMessage(ChatColor.GOLD + sender.getName() + ChatColor.DARK_GREEN + " Tried to Force Chat you. D:");
                        return false;
                    }else{
                        // Joins every argument after the name with single spaces, e.g.
                        // ["Steve","hi","all"] gives "hi all".
                        StringBuilder str = new StringBuilder(args[1]);
                        for(int i = 2; i < args.length; i++){
                            str.append(" ").append(args[i]);
                        }
                        sender.sendMessage(ChatColor.GREEN + "Forcing " + ChatColor.GOLD + p.getName() + ChatColor.GREEN + " to say: " + ChatColor.GRAY + str);
                        // Player.chat sends the text as though the target had typed it.
                        p.chat(str.toString());
                        return true;
                    }
                }
            }else{
                // There is no return here, so control falls through to the final return false.
                sender.sendMessage(ChatColor.DARK_RED + "You do not have permission to force a player to chat!");
            }
        }else if (cmd.getName().equalsIgnoreCase("lagon")){
            // The lag toggles do no permission check of their own here and always report success.
            plugin.pl.lagOn = true;
            sender.sendMessage(ChatColor.GREEN + "Lag on");
            return true;
        }else if (cmd.getName().equalsIgnoreCase("lagoff")){
            plugin.pl.lagOn = false;
            sender.sendMessage(ChatColor.GREEN + "Lag off");
            return true;
        }
        return false;
    }

}
