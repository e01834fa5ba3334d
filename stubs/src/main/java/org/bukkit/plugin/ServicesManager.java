// Stand-in for the server API's ServicesManager: the services registered with the server.
package org.bukkit.plugin;

import java.util.HashMap;

public class ServicesManager
{
  HashMap<Class<?>, Object> services = new HashMap<>();

  public <T> void register(Class<T> service, T provider) {
    this.services.put(service, provider);
  }

  public <T> T load(Class<T> service) {
    return service.cast(this.services.get(service));
  }
}
