// Stand-in for the server API's FileConfiguration: values of a YAML file by dotted path.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration
{
  Map<?, ?> values;

  public FileConfiguration(Map<?, ?> values) {
    this.values = values;
  }

  Object get(String path) {
    Object value = this.values;
    for (String key : path.split("\\.")) {
      value = ((Map<?, ?>)value).get(key);
    }
    return value;
  }

  public String getString(String path) {
    return (String)get(path);
  }

  public int getInt(String path) {
    return (Integer)get(path);
  }
}
