// Example server: runs the plugin that plugin.yml names on the lines of standard input.
package example;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer {
    /**
     * Unlike a Bukkit server, this loads no jars and runs only the one class that plugin.yml
     * names.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().trim().split("\\s+");
            Player player = Bukkit.getPlayer(words[0]);
            if (words[0].equals("join")) {
                Bukkit.getOnlinePlayers().add(new Player(words[1], words.length > 2 && words[2].equals("op")));
            } else if (words.length > 1 && words[1].equals("move")) {
                PlayerMoveEvent event = new PlayerMoveEvent(player);
                plugin.getServer().getPluginManager().callEvent(event);
                System.out.println(player.getName() + (event.isCancelled() ? " stayed put" : " moved"));
            } else {
                int at = words[0].startsWith("/") ? 0 : 1;
                CommandSender sender = at == 0 ? System.out::println : player;
                String label = words[at].substring(1);
                plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
            }
        }
        plugin.onDisable();
    }
}
