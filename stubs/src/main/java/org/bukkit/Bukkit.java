// Stand-in for the server API's Bukkit: reaches the running stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.ServicesManager;
import stubs.Server;

public final class Bukkit
{
  public static Server server;

  static ServicesManager services = new ServicesManager();

  public static void broadcastMessage(String message) {
    for (CommandSender sender : server.senders.values()) {
      sender.sendMessage(message);
    }
  }

  public static ServicesManager getServicesManager() {
    return services;
  }
}
