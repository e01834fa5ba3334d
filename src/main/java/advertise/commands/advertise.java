/*
 * Replies to /advertise with text read from the plug-in config, choosing between the console
 * message, the no-permission message and the info message by sender type and permission. Each
 * reply is the configured prefix plus the message, with '&' colour codes translated.
 */
package advertise.commands;

import advertise.system.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Handles /advertise: shows players with advertise.main the info message with %costs% replaced.
 */
public class advertise
  implements Listener, CommandExecutor
{
  /**
   * Fetched once when the executor is built, so main.plugin must already be set; onEnable assigns
   * it before creating this executor.
   */
  FileConfiguration config = main.plugin.getConfig();

  public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("advertise")) {
      if (!(sender instanceof Player)) {
        // String.valueOf turns a missing prefix into the text "null" rather than an empty string.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(this.config.getString("messages.prefix")) + this.config.getString("messages.console")));
      } else {
        Player player = (Player)sender;
        if (!player.hasPermission("advertise.main")) {
          player.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(this.config.getString("messages.prefix")) + this.config.getString("messages.noperm")));

          return true;
        }
        if (player.hasPermission("advertise.main")) {
          // Both branches send the same message, so any arguments give the same reply as none.
          if (args.length == 0) {
            String info = this.config.getString("messages.info");
            // getInt yields 0 when settings.costs is absent. With costs 50, "Price: %costs%"
            // becomes "Price: 50".
            info = info.replace("%costs%", String.valueOf(this.config.getInt("settings.costs")));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(this.config.getString("messages.prefix")) + info));
            return true;
          }
          String info = this.config.getString("messages.info");
          info = info.replace("%costs%", String.valueOf(this.config.getInt("settings.costs")));
          player.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(this.config.getString("messages.prefix")) + info));
          return true;
        }
      }
    }
    // Always true, so Bukkit never prints the usage text.
    return true;
  }
}
