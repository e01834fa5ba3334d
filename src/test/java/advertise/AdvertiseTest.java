package advertise;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import stubs.Server;

public class AdvertiseTest
{
  static final String P = "\u00a76[Advertise] \u00a7";

  Server server;

  @Before
  public void start() throws Exception {
    // saveDefaultConfig copies the bundled config only when this file is missing, so deleting it
    // makes each test start from the default values.
    Files.deleteIfExists(Path.of("plugins/Advertise/config.yml"));
    // Each player is name:balance:permissions; carol's empty last field splits to one empty
    // permission, so she holds none.
    this.server = new Server("alice:150:advertise.send,advertise.main", "bob:50:advertise.send", "carol:0:");
  }

  void check(String name, String... texts) {
    assertEquals(List.of(texts), this.server.senders.get(name).messages);
  }

  void checkBalances(double alice, double bob) {
    assertEquals(List.of(alice, bob), List.of(this.server.economy.balances.get("alice"), this.server.economy.balances.get("bob")));
  }

  @Test
  public void ad() {
    this.server.type("alice /ad Buy &lmy sword");
    this.server.type("alice /ad again");
    String advert = "\u00a76[Ad] \u00a7ealice: \u00a7fBuy \u00a7lmy sword ";
    // The advert also reaches carol and the console; alice pays 100 (150 to 50), then her second
    // /ad hits the wait and takes nothing more.
    check("alice", advert, P + "a100 taken.", P + "cWait 5 more minute(s).");
    check("carol", advert);
    check("console", advert);
    checkBalances(50, 50);
  }

  @Test
  public void adRefused() {
    this.server.type("console /ad hi");
    this.server.type("carol /ad hi");
    this.server.type("alice /ad");
    this.server.type("bob /ad hi");
    check("console", P + "cOnly players can do that.");
    check("carol", P + "cNo permission.");
    check("alice", P + "cUsage: /ad <message>");
    check("bob", P + "cNot enough money.");
    checkBalances(150, 50);
  }

  @Test
  public void advertise() {
    this.server.type("alice /advertise");
    this.server.type("bob /advertise");
    this.server.type("console /advertise");
    check("alice", P + "7An advert costs \u00a7e100.");
    check("bob", P + "cNo permission.");
    check("console", P + "cOnly players can do that.");
  }
}
