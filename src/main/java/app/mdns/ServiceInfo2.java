/*
 * Value holder for one resolved mDNS service: name, IPv4 address, hostname, port and TXT strings.
 * MdnsServiceScanner compares these values to tell a refresh from a changed service.
 */
package app.mdns;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.List;

/**
 * Immutable
 */
public class ServiceInfo2 {
  public final Inet4Address address;
  public final int port;
  public final String name;
  public final String hostname;
  public final List<String> textRecords;

  public ServiceInfo2( String name,  Inet4Address address,  String hostname,
                       int port,  List<String> textRecords) {
    this.name = name;
    this.address = address;
    this.hostname = hostname;
    this.port = port;
    this.textRecords = textRecords;
  }

  public int getPort() {
    return port;
  }

  public InetAddress getAddress() {
    return address;
  }

  public String getHostname() {
    return hostname;
  }

  public String getName() {
    return name;
  }

  public List<String> getTextRecords() {
    return textRecords;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if ((other instanceof ServiceInfo2)) {
      ServiceInfo2 otherInfo = (ServiceInfo2) other;
      return ((address == null || otherInfo.address == null || address.equals(otherInfo.address)) &&
              (name == null || otherInfo.name == null || name.equals(otherInfo.name))) &&
              (hostname == null || otherInfo.hostname == null || hostname.equals(otherInfo.hostname)) &&
              (port == ((ServiceInfo2) other).port);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Built from address and port only; a null address contributes 0, so the hash is then just the
    // port.
    int serviceNameHashCode = address != null ? address.hashCode() : 0;
    return serviceNameHashCode ^ port;
  }

  @Override
  public String toString() {
    // Shows only the hostname in quotes, for example "tv.local" with its quote marks.
    return String.format("\"%s\"", hostname);
  }
}
