// Stand-in for the server API's ConsoleCommandSender.
package org.bukkit.command;

public class ConsoleCommandSender
  extends CommandSender
{
  public ConsoleCommandSender() {
    super("console");
  }
}
