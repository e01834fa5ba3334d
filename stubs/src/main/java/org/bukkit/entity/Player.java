// Stand-in for the server API's Player: a name and the permissions granted to it.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player
  extends CommandSender
{
  List<String> permissions;

  public Player(String name, String... permissions) {
    super(name);
    this.permissions = List.of(permissions);
  }

  public boolean hasPermission(String permission) {
    return this.permissions.contains(permission);
  }
}
