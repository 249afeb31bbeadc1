/*
 * An immutable holder that MdnsClient fills; when the instance had no SRV record, hostname is
 * null, port 0 and addresses empty.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.mdns;

import java.net.Inet4Address;
import java.util.List;

/**
 * One service instance from an mDNS answer: its PTR, SRV, TXT and A records joined.
 */
public class MdnsResponse {
  private final String serviceName;
  private final String hostname;
  private final List<Inet4Address> addresses;
  private final int port;
  private final List<String> textRecords;
  private final int ttl;

  public MdnsResponse(String serviceName, String hostname, List<Inet4Address> addresses, int port,
                      List<String> textRecords, int ttl) {
    this.serviceName = serviceName;
    this.hostname = hostname;
    // The lists are kept as passed, not copied; MdnsClient builds new ones for each response.
    this.addresses = addresses;
    this.port = port;
    this.textRecords = textRecords;
    this.ttl = ttl;
  }

  public String getServiceName() {
    return serviceName;
  }

  /**
   * MdnsClient has already removed the trailing dot.
   */
  public String getHostname() {
    return hostname;
  }

  public List<Inet4Address> getAddresses() {
    return addresses;
  }

  public int getPort() {
    return port;
  }

  public List<String> getTextRecords() {
    return textRecords;
  }

  /** The TTL of the PTR record, in seconds. */
  public int getTtl() {
    return ttl;
  }
}
