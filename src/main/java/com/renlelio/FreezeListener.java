package com.renlelio;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Event listener that keeps frozen players from moving.
 */
public class FreezeListener implements Listener {
    
    private final RenleLio plugin;
    
    public FreezeListener(RenleLio plugin) {
        this.plugin = plugin;
    }
    
    /**
     * Looked up by UUID on each move, so a freeze or unfreeze takes effect on the very next move.
     */
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        // Cancel the move if the player is frozen
        if (plugin.isPlayerFrozen(event.getPlayer().getUniqueId())) {
            event.setCancelled(true);
        }
    }
}
