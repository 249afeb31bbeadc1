/*
 * Encodes outgoing protocol messages as byte arrays. Each packet starts with a 4-byte header: the
 * byte 1, a type byte and a 16-bit big-endian payload length; type 18 packets then carry a subtype
 * byte before their fields. Every build method goes through a PacketWriter, which locks a static
 * ReentrantLock, fills one static ByteBuffer, and copies the bytes out and unlocks in build(), so
 * writers on different threads take turns and each writer must reach build() before its thread
 * starts another. The fixed header-only packets are prebuilt as static arrays.
 */
package app.remote;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.ExtractedTextRequest;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

public class PacketBuilder {
    public static final byte[] backPacket;
    public static final ByteBuffer buffer;
    public static final ReentrantLock lock;
    public static final byte[] menuPacket;
    public static final byte[] homePacket;
    public static final byte[] pingPacket;
    public static final byte[] statusPacket;
    /**
     * Next id for buildSequencedPacket; starts at 0 and belongs to this instance, unlike the
     * shared buffer and lock.
     */
    public long sequence;

    public PacketBuilder() {
        this.sequence = 0L;
    }

    public byte[] buildAckPacket() {
        // Example: the header 1, 18, 0, 0 plus subtype 8 gives 1, 18, 0, 1, 8, since finishLength
        // stores the payload length 1.
        return (new PacketWriter((byte)18)).writeByte((byte)8).build();
    }

    public byte[] buildConfigPacket(int first, int second, int third) {
        return (new PacketWriter((byte)13)).writeInt(first).writeInt(second).writeInt(third).build();
    }

    public byte[] buildCompletionPacket(CompletionInfo info) {
        return (new PacketWriter((byte)18)).writeByte((byte)6).writeLong(info.getId()).writeInt(info.getPosition()).writeString(info.getText()).writeString(info.getLabel()).build();
    }

    public byte[] buildDeletePacket(long id, int count) {
        return (new PacketWriter((byte)18)).writeByte((byte)14).writeLong(id).writeInt(count).build();
    }

    public byte[] buildDeleteTextPacket(int before, int after) {
        return (new PacketWriter((byte)18)).writeByte((byte)11).writeInt(before).writeInt(after).build();
    }

    public byte[] buildExtractRequestPacket(long id, ExtractedTextRequest request, int flags) {
        return (new PacketWriter((byte)18)).writeByte((byte)15).writeLong(id).writeInt(request.token).writeInt(request.flags).writeInt(request.hintMaxLines).writeInt(request.hintMaxChars).writeInt(flags).build();
    }

    public byte[] buildFlagPacket(boolean flag) {
        return (new PacketWriter((byte)19)).writeBoolean(flag).build();
    }

    public byte[] buildHandshakePacket(int first, int second, byte firstByte, byte secondByte, String text) {
        // After the two caller bytes, two fixed zero bytes come before the string.
        return (new PacketWriter((byte)0)).writeInt(first).writeInt(second).writeByte(firstByte).writeByte(secondByte).writeByte((byte)0).writeByte((byte)0).writeString(text).build();
    }

    public byte[] buildInsertPacket(CharSequence text, int position) {
        return (new PacketWriter((byte)18)).writeByte((byte)2).writeString(text).writeInt(position).build();
    }

    public byte[] buildInitPacket() {
        return (new PacketWriter((byte)18)).writeByte((byte)5).build();
    }

    public byte[] buildLevelPacket(int level) {
        return (new PacketWriter((byte)18)).writeByte((byte)9).writeInt(level).build();
    }

    public byte[] buildModePacket(int mode) {
        return (new PacketWriter((byte)18)).writeByte((byte)1).writeInt(mode).build();
    }

    public byte[] buildRangePacket(long id, int start, int end) {
        return (new PacketWriter((byte)18)).writeByte((byte)13).writeLong(id).writeInt(start).writeInt(end).build();
    }

    public byte[] buildRangeUpdatePacket(long id, int start, int end) {
        return (new PacketWriter((byte)18)).writeByte((byte)12).writeLong(id).writeInt(start).writeInt(end).build();
    }

    public byte[] buildRawPacket(byte[] data) {
        return (new PacketWriter((byte)14)).writeBytes(data).build();
    }

    public byte[] buildRegionPacket(int start, int end) {
        return (new PacketWriter((byte)18)).writeByte((byte)10).writeInt(start).writeInt(end).build();
    }

    public byte[] buildResetPacket() {
        return (new PacketWriter((byte)18)).writeByte((byte)7).build();
    }

    public byte[] buildSelectPacket(long id, int value) {
        return (new PacketWriter((byte)18)).writeByte((byte)16).writeLong(id).writeInt(value).build();
    }

    public byte[] buildSequencedPacket(int first, int second) {
        // Uses the current value, then advances it: the first call sends id 0, the next id 1.
        long current = this.sequence;
        this.sequence = 1L + current;
        return this.buildSequencedRangePacket(current, first, second);
    }

    public byte[] buildSequencedRangePacket(long id, int first, int second) {
        // Unlike the type 18 packets, type 2 has no subtype byte: the id comes first, then the two
        // ints.
        return (new PacketWriter((byte)2)).writeLong(id).writeInt(first).writeInt(second).build();
    }

    public byte[] buildSizePacket(int width, int height) {
        return (new PacketWriter((byte)18)).writeByte((byte)4).writeInt(width).writeInt(height).build();
    }

    public byte[] buildTextPacket(CharSequence text, int position) {
        return (new PacketWriter((byte)18)).writeByte((byte)3).writeString(text).writeInt(position).build();
    }

    /**
     * Returns the shared static array itself, so writing into the result changes what every later
     * caller gets.
     */
    public byte[] getHomePacket() {
        return homePacket;
    }

    public byte[] getBackPacket() {
        return backPacket;
    }

    public byte[] getMenuPacket() {
        return menuPacket;
    }

    public byte[] getPingPacket() {
        return pingPacket;
    }

    static {
        // Header-only packets with payload length 0, built without a PacketWriter and so without
        // the lock.
        pingPacket = new byte[]{1, 29, 0, 0};
        statusPacket = new byte[]{1, 21, 0, 0};
        homePacket = new byte[]{1, 11, 0, 0};
        backPacket = new byte[]{1, 12, 0, 0};
        menuPacket = new byte[]{1, 28, 0, 0};
        // 65539 is the 4 header bytes plus 65535, the largest payload the 16-bit length field can
        // express.
        buffer = ByteBuffer.allocate(65539);
        lock = new ReentrantLock();
    }

    // Writes into the shared buffer; the lock is held from construction until build().
    public class PacketWriter {
        public PacketWriter(byte type) {
            // ReentrantLock would let the same thread lock again, and a second writer would then
            // overwrite the first one's bytes in the shared buffer; instead one hold is released
            // and the call fails.
            if (PacketBuilder.lock.isHeldByCurrentThread()) {
                PacketBuilder.lock.unlock();
                throw new RuntimeException(String.format("Thread %s already building packet", Thread.currentThread().toString()));
            } else {
                PacketBuilder.lock.lock();
                ((Buffer) PacketBuilder.buffer).clear();
                this.writeHeader(type);
            }
        }

        // Stores the payload length (everything after the 4-byte header) at offset 2.
        public final void finishLength() {
            int length = PacketBuilder.buffer.position() - 4;
            // putShort with an index does not move the position, so build() still sees the full
            // packet length.
            PacketBuilder.buffer.putShort(2, (short)length);
        }

        public final void writeHeader(byte type) {
            // The length is written as 0 here and patched by finishLength once the payload is
            // known.
            this.writeByte((byte)1).writeByte(type).writeShort((short)0);
        }

        public byte[] build() {
            this.finishLength();
            // Copies exactly the bytes written, because the buffer is reused by the next writer
            // once the lock is released on the following line.
            byte[] packet = new byte[PacketBuilder.buffer.position()];
            System.arraycopy(PacketBuilder.buffer.array(), PacketBuilder.buffer.arrayOffset(), packet, 0, PacketBuilder.buffer.position());
            PacketBuilder.lock.unlock();
            return packet;
        }

        public PacketBuilder.PacketWriter writeByte(byte value) {
            PacketBuilder.buffer.put(value);
            return this;
        }

        public PacketBuilder.PacketWriter writeBytes(byte[] values) {
            PacketBuilder.buffer.put(values);
            return this;
        }

        public PacketBuilder.PacketWriter writeBoolean(boolean value) {
            byte encoded;
            if (value) {
                encoded = 1;
            } else {
                encoded = 0;
            }

            return this.writeByte(encoded);
        }

        // A 0 marker followed by length and bytes, or a single 1 marker for null.
        public PacketBuilder.PacketWriter writeString(CharSequence text) {
            if (text != null) {
                // getBytes uses the platform default charset, and the written length counts bytes,
                // not chars; example: "hi" becomes 0, then 0, 0, 0, 2, then the two bytes.
                byte[] bytes = text.toString().getBytes();
                PacketBuilder.buffer.put((byte)0);
                PacketBuilder.buffer.putInt(bytes.length);
                PacketBuilder.buffer.put(bytes);
            } else {
                PacketBuilder.buffer.put((byte)1);
            }

            return this;
        }

        public PacketBuilder.PacketWriter writeInt(int value) {
            PacketBuilder.buffer.putInt(value);
            return this;
        }

        public PacketBuilder.PacketWriter writeLong(long value) {
            PacketBuilder.buffer.putLong(value);
            return this;
        }

        public PacketBuilder.PacketWriter writeShort(short value) {
            PacketBuilder.buffer.putShort(value);
            return this;
        }
    }
}
