package standin;

import app.mdns.DnsPacketWriter;
import app.mdns.MdnsConstants;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jmdns.impl.DNSIncoming;
import javax.jmdns.impl.DNSQuestion;
import javax.jmdns.impl.constants.DNSRecordType;

/**
 * Stands in for the mDNS responder of an Android TV on the network, on loopback. It answers a PTR
 * query for MdnsConstants.SERVICE_TYPE with the TV's instance name, SRV (its port, on host
 * "name-in-lowercase.local"), TXT and, unless left out, an A record for 127.0.0.1, all with a TTL
 * of {@link #TTL} s, by unicast to the asker. Every responder started in this JVM listens through
 * one socket on mdns.group:mdns.port, which must be a loopback address, as TVs on a network all
 * hear the mDNS group; each answers with its own packet.
 */
public class MdnsResponder {

  public static final int TTL = 10;

  private static final List<MdnsResponder> started = new CopyOnWriteArrayList<>();
  private static DatagramSocket socket;

  public final String name;
  public final String hostname;
  private final int port;
  private final Map<String, String> textRecords;
  private final boolean withAddress;

  public MdnsResponder(String name, int port, Map<String, String> textRecords) {
    this(name, port, textRecords, true);
  }

  /** withAddress false: a TV that gives no IPv4 address. */
  public MdnsResponder(String name, int port, Map<String, String> textRecords, boolean withAddress) {
    this.name = name;
    this.hostname = name.toLowerCase().replaceAll("[^a-z0-9]", "-") + ".local";
    this.port = port;
    this.textRecords = textRecords;
    this.withAddress = withAddress;
  }

  public void start() throws IOException {
    if (!MdnsConstants.MDNS_ADDRESS.isLoopbackAddress()) {
      throw new IllegalStateException("set -Dmdns.group=127.0.0.1 (and -Dmdns.port) to answer on loopback");
    }
    synchronized (started) {
      if (socket == null) {
        DatagramSocket shared = new DatagramSocket(new InetSocketAddress(MdnsConstants.MDNS_ADDRESS, MdnsConstants.MDNS_PORT));
        Thread thread = new Thread(() -> serve(shared), "mdns-responder");
        thread.setDaemon(true);
        thread.start();
        socket = shared;
      }
      started.add(this);
    }
  }

  public void stop() {
    synchronized (started) {
      if (started.remove(this) && started.isEmpty()) {
        socket.close();
        socket = null;
      }
    }
  }

  private static void serve(DatagramSocket socket) {
    byte[] buffer = new byte[9000];
    while (!socket.isClosed()) {
      try {
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        socket.receive(packet);
        DNSIncoming query = new DNSIncoming(packet);
        for (DNSQuestion question : query.getQuestions()) {
          // Only PTR questions for the service type get an answer; a question for an instance's
          // SRV, TXT or A record by name gets none here, though a real mDNS responder answers
          // those too.
          if (question.getRecordType() == DNSRecordType.TYPE_PTR
              && question.getName().equalsIgnoreCase(MdnsConstants.SERVICE_TYPE + ".")) {
            for (MdnsResponder responder : started) {
              byte[] answer = responder.answer(query.getId());
              socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            }
          }
        }
      } catch (IOException e) {
        // A malformed query, or the socket closed by stop().
      }
    }
  }

  private byte[] answer(int id) {
    String instance = name + "." + MdnsConstants.SERVICE_TYPE;
    DnsPacketWriter out = new DnsPacketWriter();
    out.writeShort(id);
    out.writeShort(0x8400); // an authoritative response
    out.writeShort(0);
    out.writeShort(withAddress ? 4 : 3);
    out.writeShort(0);
    out.writeShort(0);
    DnsPacketWriter data = new DnsPacketWriter();
    data.writeName(instance);
    data.writeByte(0);
    record(out, MdnsConstants.SERVICE_TYPE, DNSRecordType.TYPE_PTR, data);
    data = new DnsPacketWriter();
    data.writeShort(0); // priority
    data.writeShort(0); // weight
    data.writeShort(port);
    data.writeName(hostname);
    data.writeByte(0);
    record(out, instance, DNSRecordType.TYPE_SRV, data);
    data = new DnsPacketWriter();
    for (Map.Entry<String, String> entry : textRecords.entrySet()) {
      byte[] text = (entry.getKey() + "=" + entry.getValue()).getBytes(MdnsConstants.UTF8);
      data.writeByte(text.length);
      data.writeBytes(text);
    }
    if (textRecords.isEmpty()) {
      data.writeByte(0);
    }
    record(out, instance, DNSRecordType.TYPE_TXT, data);
    if (withAddress) {
      data = new DnsPacketWriter();
      data.writeBytes(new byte[] {127, 0, 0, 1});
      record(out, hostname, DNSRecordType.TYPE_A, data);
    }
    return out.buffer.toByteArray();
  }

  private static void record(DnsPacketWriter out, String name, DNSRecordType type, DnsPacketWriter data) {
    out.writeName(name);
    out.writeByte(0); // the zero label that ends the name
    out.writeShort(type.indexValue());
    out.writeShort(1); // class IN
    out.writeShort(TTL >>> 16);
    out.writeShort(TTL);
    byte[] bytes = data.buffer.toByteArray();
    out.writeShort(bytes.length);
    out.writeBytes(bytes);
  }
}
