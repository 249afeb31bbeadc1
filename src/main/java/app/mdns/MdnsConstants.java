package app.mdns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

public final class MdnsConstants {

  public static final Charset UTF8;

  /**
   * IPv4 mDNS multicast address, or the address that the system property mdns.group names
   */
  public static final InetAddress MDNS_ADDRESS;

  /**
   * The mDNS UDP port, 5353, or the port that the system property mdns.port names
   */
  public static final int MDNS_PORT = Integer.getInteger("mdns.port", 5353);

  /**
   * The DNS-SD service type that the TVs' remote service is announced under
   */
  public static final String SERVICE_TYPE = "_androidtvremote._tcp.local";

  static {
    Charset utf8 = null;
    try {
      utf8 = Charset.forName("UTF-8");
    } catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
    }
    // Stays null if the lookup throws, though every Java platform is required to support UTF-8.
    UTF8 = utf8;
  }

  static {
    InetAddress addr = null;
    try {
      // A numeric literal needs no DNS lookup.
      addr = InetAddress.getByName(System.getProperty("mdns.group", "224.0.0.251"));
    } catch (UnknownHostException e) {
    }
    MDNS_ADDRESS = addr;
  }
}
