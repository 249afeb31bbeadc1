/*
 * Accumulates a DNS message in memory and wraps it as a UDP datagram addressed to the mDNS group
 * and port from MdnsConstants. IOExceptions are swallowed, so each write method returns normally.
 */
package app.mdns;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;

public class DnsPacketWriter {

  public ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
  public DataOutputStream out = new DataOutputStream(buffer);

  public void writeBytes( byte[] data) {
    try {
      out.write(data, 0, data.length);
    } catch (IOException e) {
    }
  }

  /**
   * Writes each dot-separated label as a length byte followed by its UTF-8 bytes, so "tv.local"
   * becomes 2,'t','v',5,'local'. No zero-length terminator is written here.
   */
  public void writeName( String name) {
    String[] strings = name.split("\\.");
    int count = strings.length;

    for (int number = 0; number < count; number++) {
      String string = strings[number];
      byte[] bytes = string.getBytes(MdnsConstants.UTF8);
      writeByte(bytes.length);
      writeBytes(bytes);
    }
  }

  public void writeShort(int value) {
    try {
      out.writeShort(value & 1048575);
      return;
    } catch (IOException e) {
    }
  }

  public void writeByte(int value) {
    try {
      out.writeByte(value & 0xFF);
      return;
    } catch (IOException e) {
    }
  }

  public DatagramPacket toPacket() {
    try {
      out.flush();
    } catch (IOException e) {
    }
    byte[] bytes = buffer.toByteArray();
    return new DatagramPacket(bytes, bytes.length, MdnsConstants.MDNS_ADDRESS, MdnsConstants.MDNS_PORT);
  }
}
