/*
 * Tests the freeze command through the plugin's own command and event dispatch. Before each test
 * the plugin is enabled with two online players. Each test runs the command as a given sender. A
 * move counts as blocked when the PlayerMoveEvent comes back cancelled, and each test then
 * compares every message a sender received, in order.
 */
package com.renlelio;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Before;
import org.junit.Test;

public class FreezeCommandTest {
    /**
     * alice is an operator, so hasPermission returns true for her and false for bob.
     */
    private final Player alice = new Player("alice", true);
    private final Player bob = new Player("bob", false);
    private final RenleLio plugin = new RenleLio();

    @Before
    public void enable() {
        // The online list is static and outlives each test, so it is cleared before refilling;
        // otherwise players from earlier tests would pile up.
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getOnlinePlayers().addAll(List.of(alice, bob));
        // JUnit builds a new instance per test, so each onEnable runs on a fresh plugin with empty
        // message lists.
        plugin.onEnable();
    }

    private void freeze(CommandSender sender, String... args) {
        plugin.getCommand("freeze").execute(sender, "freeze", args);
    }

    /**
     * A move is allowed only when no registered listener cancelled the event.
     */
    private boolean moves(Player player) throws Exception {
        PlayerMoveEvent event = new PlayerMoveEvent(player);
        plugin.getServer().getPluginManager().callEvent(event);
        return !event.isCancelled();
    }

    @Test
    public void freezesAndUnfreezesOnePlayer() throws Exception {
        freeze(alice, "bob");
        assertFalse(moves(bob));
        assertTrue(moves(alice));
        // Freezing an already frozen player toggles it back off.
        freeze(alice, "bob");
        assertTrue(moves(bob));
        assertEquals(List.of(GREEN + "Froze bob!", GREEN + "Unfroze bob!"), alice.messages);
        assertEquals(List.of(BLUE + "You have been frozen by alice!", GREEN + "You have been unfrozen by alice!"),
                bob.messages);
    }

    @Test
    public void freezesAndUnfreezesAllButTheSender() throws Exception {
        // With no name, every online player but the sender is frozen, and bob also gets the yellow
        // broadcast line.
        freeze(alice);
        assertFalse(moves(bob));
        assertTrue(moves(alice));
        freeze(alice);
        assertTrue(moves(bob));
        assertEquals(List.of(BLUE + "You have been frozen by alice!", YELLOW + "alice has frozen all players!",
                GREEN + "You have been unfrozen by alice!", YELLOW + "alice has unfrozen all players!"), bob.messages);
    }

    @Test
    public void refusesWhatItCannotDo() throws Exception {
        List<String> console = new ArrayList<>();
        // A method reference gives a CommandSender that is not a Player, standing for the console.
        freeze(console::add, "bob");
        assertEquals(List.of(RED + "This command can only be used by players!"), console);
        freeze(bob, "alice");
        assertEquals(List.of(RED + "You don't have permission to use this command!"), bob.messages);
        freeze(alice, "dave");
        freeze(alice, "alice");
        // Two names are more arguments than the command takes, so the usage line is sent.
        freeze(alice, "bob", "bob");
        assertEquals(List.of(RED + "Player 'dave' not found!", RED + "You cannot freeze yourself!",
                RED + "Usage: /freeze or /freeze <playername>"), alice.messages);
        // None of the refused calls may leave anyone frozen.
        assertTrue(moves(alice) && moves(bob));
    }
}
