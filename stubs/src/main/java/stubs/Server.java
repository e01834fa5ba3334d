// Stand-in for the game server: loads the plug-in and hands it commands typed as players or the console.
package stubs;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
  public LinkedHashMap<String, CommandSender> senders = new LinkedHashMap<>();

  public Economy economy = new Economy();

  JavaPlugin plugin;

  public Server(String... players) throws Exception {
    Bukkit.server = this;
    for (String player : players) {
      String[] fields = player.split(":", 3);
      this.senders.put(fields[0], new Player(fields[0], fields[2].split(",")));
      this.economy.balances.put(fields[0], Double.valueOf(fields[1]));
    }
    this.senders.put("console", new ConsoleCommandSender());
    Bukkit.getServicesManager().register(Economy.class, this.economy);
    Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    this.plugin = (JavaPlugin)Class.forName((String)description.get("main")).getConstructor().newInstance();
    this.plugin.name = (String)description.get("name");
    for (Object name : ((Map<?, ?>)description.get("commands")).keySet()) {
      this.plugin.commands.put((String)name, new Command((String)name));
    }
    this.plugin.onEnable();
  }

  public void type(String line) {
    String[] words = line.trim().split(" +");
    CommandSender sender = this.senders.get(words[0]);
    if (sender == null || words.length < 2) {
      return;
    }
    String label = words[1].substring(1);
    // Only exact command names from plugin.yml match here; Bukkit also matches aliases and ignores
    // case.
    Command command = this.plugin.getCommand(label);
    if (command == null) {
      sender.sendMessage("Unknown command.");
    } else {
      // The executor's boolean result is ignored here; Bukkit sends the command's usage text from
      // plugin.yml when it returns false.
      command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
    }
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server(args);
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      server.type(in.nextLine());
    }
  }
}
