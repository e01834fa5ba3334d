// Stand-in for the server API's JavaPlugin: the commands and config.yml of a loaded plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
  public String name;

  public HashMap<String, Command> commands = new HashMap<>();

  public void onEnable() {}

  public Command getCommand(String name) {
    return this.commands.get(name);
  }

  File configFile() {
    return new File("plugins/" + this.name + "/config.yml");
  }

  public void saveDefaultConfig() {
    configFile().getParentFile().mkdirs();
    try {
      if (!configFile().exists()) {
        Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath());
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Reads config.yml anew on every call, whereas Bukkit's JavaPlugin loads it once and returns
   * that cached copy until reloadConfig.
   */
  public FileConfiguration getConfig() {
    try (FileReader in = new FileReader(configFile())) {
      return new FileConfiguration(new Yaml().load(in));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
