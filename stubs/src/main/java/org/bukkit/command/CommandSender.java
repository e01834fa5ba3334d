// Stand-in for the server API's CommandSender: prints and keeps each message it gets.
package org.bukkit.command;

import java.util.ArrayList;

public class CommandSender
{
  String name;

  public ArrayList<String> messages = new ArrayList<>();

  public CommandSender(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  public void sendMessage(String message) {
    this.messages.add(message);
    System.out.println("[" + this.name + "] " + message);
  }
}
