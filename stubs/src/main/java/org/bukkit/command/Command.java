// Stand-in for the server API's Command, with PluginCommand's setExecutor.
package org.bukkit.command;

public class Command
{
  String name;

  public CommandExecutor executor;

  public Command(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }
}
