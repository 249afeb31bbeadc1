/*
 * Round-trips packets from PacketBuilder through BufferDecoder.readPacket and checks the header
 * and body fields read back. readPacket returns the packet length on success, -2 when the buffer
 * is too small, and -5 on a short stream or a failed read.
 */
package app.remote;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.BufferDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import org.junit.Test;

public class PacketBuilderTest {

  @Test
  public void keyPacketReadsBackThroughBufferDecoder() throws Exception {
    PacketBuilder builder = new PacketBuilder();
    // The packet built first takes the earlier sequence number, so the one checked carries 1.
    builder.buildSequencedPacket(KeyEvent.KEYCODE_HOME, KeyEvent.ACTION_DOWN);
    byte[] packet = builder.buildSequencedPacket(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP);

    byte[] read = new byte[64];
    int size = BufferDecoder.readPacket(new ByteArrayInputStream(packet), read);

    assertEquals(packet.length, size);
    ByteBuffer in = ByteBuffer.wrap(read, 0, size);
    assertEquals(1, in.get());
    assertEquals(2, in.get());
    // The short length field counts the bytes after the four-byte header, so a 20-byte packet
    // stores 16.
    assertEquals(size - 4, in.getShort());
    assertEquals(1L, in.getLong());
    assertEquals(KeyEvent.KEYCODE_DPAD_CENTER, in.getInt());
    assertEquals(KeyEvent.ACTION_UP, in.getInt());
  }

  @Test
  public void textPacketStringReadsBackAndTooSmallBufferIsRefused() throws Exception {
    byte[] packet = new PacketBuilder().buildTextPacket("héllo", 3);

    assertEquals(-2, BufferDecoder.readPacket(new ByteArrayInputStream(packet), new byte[8]));
    byte[] read = new byte[packet.length];
    assertEquals(packet.length, BufferDecoder.readPacket(new ByteArrayInputStream(packet), read));
    // The string is read from offset 5 on, and the int 3 follows it directly.
    ByteBuffer in = ByteBuffer.wrap(read, 5, packet.length - 5);
    assertEquals("héllo", BufferDecoder.readString(in).toString());
    assertEquals(3, in.getInt());
    // A two-byte stream ends before a whole packet, which readPacket reports as -5, the same code
    // as a read error.
    assertEquals(-5, BufferDecoder.readPacket(new ByteArrayInputStream(new byte[2]), read));
  }

  @Test
  public void readPacketReturnsThePacketLengthOrMinusFiveOnAReadError() throws Exception {
    byte[] packet = new PacketBuilder().buildFlagPacket(true);
    byte[] read = new byte[64];
    assertEquals(packet.length, BufferDecoder.readPacket(new ByteArrayInputStream(packet), read));
    InputStream reset = new InputStream() {
      @Override
      public int read() throws IOException {
        throw new IOException("connection reset");
      }
    };
    assertEquals(-5, BufferDecoder.readPacket(reset, read));
  }
}
