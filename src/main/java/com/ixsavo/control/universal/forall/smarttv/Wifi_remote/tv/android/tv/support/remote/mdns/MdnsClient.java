/*
 * One background thread per client both sends the query and reads answers on a single socket bound
 * to the interface. stop() closes that socket, which ends the blocked receive, then joins the
 * thread. Each packet read becomes one MdnsResponse per advertised instance, passed to onResponse
 * on that background thread.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.mdns;

import app.mdns.DnsPacketWriter;
import app.mdns.MdnsConstants;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.DNSIncoming;
import javax.jmdns.impl.DNSRecord;
import javax.jmdns.impl.constants.DNSRecordType;

/**
 * Asks for the services of one DNS-SD type through one network interface, and hands each service
 * in the answers to {@link #onResponse}. The query goes from an ephemeral port, so responders
 * answer by unicast (RFC 6762, 6.7) with TTLs of at most 10 s; it is repeated every
 * {@link #QUERY_INTERVAL_MS}.
 */
public abstract class MdnsClient {

  public static final long QUERY_INTERVAL_MS = 5000;

  private final String serviceType;
  private final NetworkInterface iface;
  private MulticastSocket socket;
  private Thread thread;

  public MdnsClient(String serviceType, NetworkInterface iface) {
    this.serviceType = serviceType;
    this.iface = iface;
  }

  public abstract void onResponse(MdnsResponse response);

  public void start() throws IOException {
    final MulticastSocket socket = new MulticastSocket(0);
    try {
      socket.setNetworkInterface(iface);
    } catch (IOException e) {
      // A failed interface bind closes the new socket and leaves the field as it was, so stop()
      // has nothing new to close.
      socket.close();
      throw e;
    }
    this.socket = socket;
    // The queries go out from the receiving thread: Android allows no network I/O on the main one.
    thread = new Thread(() -> receive(socket), "mdns-" + iface.getName());
    thread.start();
  }

  public void stop() {
    if (socket != null) {
      socket.close();
      try {
        // The closed socket makes the blocked receive throw, the loop sees isClosed and ends, so
        // join returns once any onResponse in progress finishes.
        thread.join();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      socket = null;
    }
  }

  private DatagramPacket query() {
    DnsPacketWriter writer = new DnsPacketWriter();
    // Header: id 0, a standard query, one question.
    writer.writeShort(0);
    // Flags 0, then the counts: one question and no answer, authority or additional records.
    writer.writeShort(0);
    writer.writeShort(1);
    writer.writeShort(0);
    writer.writeShort(0);
    writer.writeShort(0);
    writer.writeName(serviceType);
    writer.writeByte(0); // the zero label that ends the name
    writer.writeShort(DNSRecordType.TYPE_PTR.indexValue());
    writer.writeShort(1); // class IN
    return writer.toPacket();
  }

  private void receive(MulticastSocket socket) {
    DatagramPacket query = query();
    // One buffer serves every receive; each packet is parsed and delivered before the next receive
    // refills it.
    byte[] buffer = new byte[9000];
    // Queries fall on a fixed 5 s grid from this instant, so the first pass finds one due and
    // sends at once.
    long next = System.nanoTime();
    while (!socket.isClosed()) {
      try {
        // Milliseconds left, truncated: 4999.6 gives 4999, and anything under 1 ms counts as due,
        // so setSoTimeout never gets 0, which would block forever.
        long wait = (next - System.nanoTime()) / 1000000L;
        if (wait <= 0) {
          next += QUERY_INTERVAL_MS * 1000000L;
          socket.send(query);
          continue;
        }
        socket.setSoTimeout((int) wait);
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        socket.receive(packet);
        for (MdnsResponse response : parse(new DNSIncoming(packet))) {
          onResponse(response);
        }
      } catch (SocketTimeoutException e) {
        // Time for the next query.
      } catch (IOException e) {
        // A malformed packet, a failed send, or the socket closed by stop().
      }
    }
  }

  /** One response for each instance of the service type that the packet's PTR records name. */
  private List<MdnsResponse> parse(DNSIncoming message) {
    List<MdnsResponse> responses = new ArrayList<>();
    if (!message.isResponse()) {
      return responses;
    }
    List<DNSRecord> records = message.getAllAnswers();
    for (DNSRecord pointer : records) {
      // Each PTR for this type names one instance; two such PTRs give two responses.
      if (pointer.getRecordType() != DNSRecordType.TYPE_PTR || !sameName(pointer.getName(), serviceType)) {
        continue;
      }
      String instance = ((DNSRecord.Pointer) pointer).getAlias();
      String host = null;
      int port = 0;
      List<String> texts = new ArrayList<>();
      // SRV and TXT are matched to the instance by name, and a later duplicate overwrites an
      // earlier one; with no SRV, host stays null and port 0.
      for (DNSRecord record : records) {
        if (sameName(record.getName(), instance)) {
          ServiceInfo info = record.getServiceInfo(false);
          if (record.getRecordType() == DNSRecordType.TYPE_SRV) {
            host = info.getServer();
            port = info.getPort();
          } else if (record.getRecordType() == DNSRecordType.TYPE_TXT) {
            texts = textRecords(info.getTextBytes());
          }
        }
      }
      List<Inet4Address> addresses = new ArrayList<>();
      for (DNSRecord record : records) {
        // Addresses reach a response only through its SRV host, so a response without an SRV has
        // none.
        if (record.getRecordType() == DNSRecordType.TYPE_A && host != null && sameName(record.getName(), host)) {
          addresses.addAll(Arrays.asList(record.getServiceInfo(false).getInet4Addresses()));
        }
      }
      responses.add(new MdnsResponse(pointer.getServiceInfo(false).getName(),
          host == null ? null : host.replaceAll("\\.$", ""), addresses, port, texts, pointer.getTTL()));
    }
    return responses;
  }

  /** TXT data is a run of strings, each after its length byte. */
  private static List<String> textRecords(byte[] data) {
    List<String> texts = new ArrayList<>();
    // Example: bytes 3 a = 1 0 2 b c give "a=1", skip the empty string at index 4, give "bc" at
    // index 5 and stop at 8; the & 0xFF keeps length bytes over 127 positive.
    for (int i = 0; i < data.length; i += 1 + (data[i] & 0xFF)) {
      // A length running past the end is cut to the bytes left: 5 a b gives "ab" and ends the
      // loop.
      int length = Math.min(data[i] & 0xFF, data.length - i - 1);
      if (length > 0) {
        texts.add(new String(data, i + 1, length, MdnsConstants.UTF8));
      }
    }
    return texts;
  }

  private static boolean sameName(String name, String other) {
    // One trailing dot is dropped and case ignored, so "TV.local." matches "tv.local".
    return name.replaceAll("\\.$", "").equalsIgnoreCase(other.replaceAll("\\.$", ""));
  }
}
