/*
 * Handles the /freeze command for players who hold the freeze.use permission, reading and changing
 * the frozen-player set and global flag kept by the plugin. With one argument it toggles a single
 * online player's UUID in that set. With no arguments it flips the global flag. Turning it on adds
 * every other online player to the set, and turning it off empties the whole set. Any other
 * argument count shows usage.
 */
package com.renlelio;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command executor for the /freeze command.
 * Handles both global freeze (all players) and individual player freeze.
 */
public class FreezeCommand implements CommandExecutor {
    
    private final RenleLio plugin;
    
    /**
     * Keeps the plugin so the command reads and writes the plugin's shared frozen set and global
     * flag.
     */
    public FreezeCommand(RenleLio plugin) {
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Check if sender is a player
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "This command can only be used by players!");
            // Returning true stops Bukkit from also printing the command's usage text, and every
            // branch here returns true for the same reason.
            return true;
        }
        
        Player player = (Player) sender;
        
        // Check permission
        if (!player.hasPermission("freeze.use")) {
            player.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
            return true;
        }
        
        // Handle individual player freeze: /freeze <playername>
        if (args.length == 1) {
            String targetName = args[0];
            // Null when no online player matches the name, so only players who are currently
            // online can be frozen this way.
            Player targetPlayer = Bukkit.getPlayer(targetName);
            
            if (targetPlayer == null) {
                player.sendMessage(ChatColor.RED + "Player '" + targetName + "' not found!");
                return true;
            }
            
            // Don't allow freezing yourself
            if (targetPlayer.equals(player)) {
                player.sendMessage(ChatColor.RED + "You cannot freeze yourself!");
                return true;
            }
            
            // Toggle freeze for the target player
            if (plugin.isPlayerFrozen(targetPlayer.getUniqueId())) {
                // Toggles the target, so running /freeze Steve twice freezes and then unfreezes
                // Steve.
                plugin.removeFrozenPlayer(targetPlayer.getUniqueId());
                targetPlayer.sendMessage(ChatColor.GREEN + "You have been unfrozen by " + player.getName() + "!");
                player.sendMessage(ChatColor.GREEN + "Unfroze " + targetPlayer.getName() + "!");
            } else {
                plugin.addFrozenPlayer(targetPlayer.getUniqueId());
                targetPlayer.sendMessage(ChatColor.BLUE + "You have been frozen by " + player.getName() + "!");
                player.sendMessage(ChatColor.GREEN + "Froze " + targetPlayer.getName() + "!");
            }
            
            return true;
        }
        
        // Handle global freeze: /freeze (no arguments)
        if (args.length == 0) {
            // Toggle global freeze state
            boolean newFreezeState = !plugin.isGlobalFreeze();
            // The flag is stored before the loop, but the freeze itself is only the set entries,
            // so just the players online at this moment are added.
            plugin.setGlobalFreeze(newFreezeState);
            
            if (newFreezeState) {
                // Global freeze is now ON
                for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
                    // Don't freeze the command sender
                    if (!onlinePlayer.equals(player)) {
                        plugin.addFrozenPlayer(onlinePlayer.getUniqueId());
                        onlinePlayer.sendMessage(ChatColor.BLUE + "You have been frozen by " + player.getName() + "!");
                    }
                }
                player.sendMessage(ChatColor.GREEN + "All players have been frozen!");
                Bukkit.broadcastMessage(ChatColor.YELLOW + player.getName() + " has frozen all players!");
            } else {
                // Global freeze is now OFF
                plugin.getFrozenPlayers().clear();
                // The set was emptied just above through the reference the plugin holds, so
                // players frozen one by one are released too, and every online player except the
                // sender is told.
                for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
                    if (!onlinePlayer.equals(player)) {
                        onlinePlayer.sendMessage(ChatColor.GREEN + "You have been unfrozen by " + player.getName() + "!");
                    }
                }
                player.sendMessage(ChatColor.GREEN + "All players have been unfrozen!");
                Bukkit.broadcastMessage(ChatColor.YELLOW + player.getName() + " has unfrozen all players!");
            }
            
            return true;
        }
        
        // Invalid usage
        player.sendMessage(ChatColor.RED + "Usage: /freeze or /freeze <playername>");
        // Reached when two or more arguments are given.
        return true;
    }
}
