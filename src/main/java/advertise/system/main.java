package advertise.system;

import advertise.commands.ad;
import advertise.commands.advertise;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: takes the economy and sets the executors of /ad and /advertise.
 */
public class main
  extends JavaPlugin
{
  public static main plugin;

  static Economy eco;

  public void onEnable() {
    plugin = this;
    saveDefaultConfig();
    eco = Bukkit.getServicesManager().load(Economy.class);
    getCommand("ad").setExecutor(new ad());
    getCommand("advertise").setExecutor(new advertise());
  }

  public static Economy getEco() {
    return eco;
  }
}
