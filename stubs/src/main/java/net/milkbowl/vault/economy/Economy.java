// Stand-in for Vault's Economy and the economy plug-in behind it: balances held in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import org.bukkit.entity.Player;

public class Economy
{
  public HashMap<String, Double> balances = new HashMap<>();

  public boolean has(Player player, double amount) {
    return this.balances.get(player.getName()) >= amount;
  }

  public void withdrawPlayer(Player player, double amount) {
    this.balances.merge(player.getName(), -amount, Double::sum);
  }
}
