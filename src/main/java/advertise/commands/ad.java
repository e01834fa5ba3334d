/*
 * Handles the ad command, which lets a player with the send permission pay a configured cost to
 * broadcast their text to the whole server, then wait a configured number of minutes before
 * advertising again. The checks run in a fixed order: console rejection, permission, cooldown,
 * argument count, then balance. Only a paid broadcast withdraws money and records the timestamp.
 * Every message comes from the plugin config, with the prefix added and & color codes translated.
 */
package advertise.commands;

import advertise.system.main;

import java.util.HashMap;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ad
  implements Listener, CommandExecutor
{
  /**
   * Read once when the executor is constructed, so main.plugin must already be set by then.
   */
  FileConfiguration config = main.plugin.getConfig();

  /**
   * Keyed by player name and held only in memory by this instance.
   */
  HashMap<String, Long> time = new HashMap<>();

  int cooldown = 0;

  public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
    Economy eco = main.getEco();
    if (cmd.getName().equalsIgnoreCase("ad")) {
      if (!(sender instanceof Player)) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(this.config.getString("messages.prefix")) + this.config.getString("messages.console")));
      } else {
        Player player = (Player)sender;
        if (!player.hasPermission("advertise.send")) {
          String noperm = this.config.getString("messages.noperm");
          player.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(this.config.getString("messages.prefix")) + noperm));

          return true;
        }
        if (this.time.containsKey(player.getName())) {
          // minutes since the player's last ad
          long diff = (System.currentTimeMillis() - this.time.get(player.getName())) / 1000L / 60L;
          // Re-read from config on each check, so a changed cooldown applies without recreating
          // the executor.
          this.cooldown = this.config.getInt("settings.cooldown");

          // Example: cooldown 5 and diff 1 blocks the ad and shows 4 as the remaining minutes.
          if (diff < this.cooldown) {
            String cooldownmsg = this.config.getString("messages.cooldown");
            cooldownmsg = cooldownmsg.replace("%cooldown%", String.valueOf(this.cooldown - diff));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(this.config.getString("messages.prefix")) + cooldownmsg));
            return true;
          }
        }
        if (player.hasPermission("advertise.send")) {
          if (args.length >= 1) {
            // Balance is checked before broadcasting, so a player who cannot pay sends nothing.
            if (eco.has(player, this.config.getInt("settings.costs"))) {
              StringBuilder text = new StringBuilder();
              // Arguments ["buy","here"] become "buy here " with a trailing space.
              for (int i = 0; i < args.length; i++) {
                text.append(args[i]).append(" ");
              }
              String adMessage = this.config.getString("messages.ad");
              adMessage = adMessage.replace("%player%", player.getName());
              // The player's text is color-translated along with the template, so & codes typed by
              // players also take effect.
              Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(adMessage) + text.toString()));
              String withdraw = this.config.getString("messages.moneywithdraw");
              withdraw = withdraw.replace("%costs%", String.valueOf(this.config.getInt("settings.costs")));
              eco.withdrawPlayer(player, this.config.getInt("settings.costs"));
              player.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(this.config.getString("messages.prefix")) + withdraw));

              // Set only after a paid ad, so refused attempts never start or extend the cooldown.
              this.time.put(player.getName(), System.currentTimeMillis());
              return true;
            }
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(this.config.getString("messages.prefix")) + this.config.getString("messages.nomoney")));
          } else {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf(this.config.getString("messages.prefix")) + this.config.getString("messages.notext")));
          }

          return true;
        }
      }
    }
    return true;
  }
}
