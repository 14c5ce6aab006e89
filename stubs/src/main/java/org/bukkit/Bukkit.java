// Stand-in for the Bukkit API: the online players.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public final class Bukkit {
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static Player getPlayer(String name) {
        return onlinePlayers.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    /**
     * Bukkit returns an unmodifiable view, but this hands out the mutable list itself.
     */
    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public static void broadcastMessage(String message) {
        onlinePlayers.forEach(player -> player.sendMessage(message));
    }
}
