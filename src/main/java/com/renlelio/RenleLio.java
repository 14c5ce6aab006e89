package com.renlelio;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class for the Freeze plugin.
 * Keeps track of frozen players and the global freeze state.
 */
public class RenleLio extends JavaPlugin {
    
    /**
     * Null until onEnable has run.
     */
    private static RenleLio instance;
    private Set<UUID> frozenPlayers;
    private boolean globalFreeze = false;
    
    @Override
    public void onEnable() {
        instance = this;
        // The set is rebuilt empty on every enable and nothing is saved on disable, so freezes do
        // not survive a reload.
        frozenPlayers = new HashSet<>();
        
        // Register command
        getCommand("freeze").setExecutor(new FreezeCommand(this));
        
        // Register event listener
        getServer().getPluginManager().registerEvents(new FreezeListener(this), this);
        
        getLogger().info("RenleLio has been enabled!");
    }
    
    @Override
    public void onDisable() {
        getLogger().info("RenleLio has been disabled!");
    }
    
    /**
     * Get the plugin instance
     * @return The plugin instance
     */
    public static RenleLio getInstance() {
        return instance;
    }
    
    /**
     * Get the set of frozen players
     * @return Set of frozen player UUIDs
     */
    public Set<UUID> getFrozenPlayers() {
        // Returns the live set rather than a copy, so callers such as the global unfreeze change
        // the plugin state directly.
        return frozenPlayers;
    }
    
    /**
     * Check if global freeze is active
     * @return true if global freeze is on
     */
    public boolean isGlobalFreeze() {
        return globalFreeze;
    }
    
    /**
     * Set global freeze state
     * @param freeze true to turn global freeze on
     */
    public void setGlobalFreeze(boolean freeze) {
        // Only sets the flag and never changes the frozen set.
        this.globalFreeze = freeze;
    }
    
    /**
     * Add a player to frozen list
     * @param playerId UUID of the player
     */
    public void addFrozenPlayer(UUID playerId) {
        // Adding an id that is already present changes nothing, and so does removing one that is
        // absent.
        frozenPlayers.add(playerId);
    }
    
    /**
     * Remove a player from frozen list
     * @param playerId UUID of the player
     */
    public void removeFrozenPlayer(UUID playerId) {
        frozenPlayers.remove(playerId);
    }
    
    /**
     * Check if a player is frozen
     * @param playerId UUID of the player
     * @return true if player is frozen
     */
    public boolean isPlayerFrozen(UUID playerId) {
        return frozenPlayers.contains(playerId);
    }
}
