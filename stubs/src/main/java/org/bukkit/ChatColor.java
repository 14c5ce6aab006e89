// Stand-in for the Bukkit API: a colour is the section sign and its code.
package org.bukkit;

public final class ChatColor {
    public static final String RED = "\u00a7c", GREEN = "\u00a7a", BLUE = "\u00a79", YELLOW = "\u00a7e";
}
