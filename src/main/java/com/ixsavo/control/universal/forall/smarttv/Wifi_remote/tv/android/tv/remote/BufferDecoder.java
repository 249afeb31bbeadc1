/*
 * Decodes a binary format from ByteBuffers and reads framed packets from InputStreams. Strings and
 * ExtractedText begin with a presence byte, where zero means a value follows. readBundle reads a
 * header, an entry count, one type tag per entry and then key/value pairs into a Bundle.
 * readPacket uses readFully to read a 4-byte header and then the payload length that header names.
 * Failures come back as negative codes (-10, -5, -2) or as buffer exceptions.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.os.Bundle;
import android.view.inputmethod.ExtractedText;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public abstract class BufferDecoder {
    // A leading non-zero byte marks a null value.
    public static CharSequence readString(ByteBuffer byteBuffer) {
        if (byteBuffer.get() != 0) {
            return null;
        }
        // The length is a 4-byte int in the buffer's byte order, followed by that many bytes.
        // Checking it against remaining() rejects a negative or oversized length before any array
        // is allocated. For example, 00, then 00 00 00 03, then 'a' 'b' 'c' yields "abc", decoded
        // with the platform default charset.
        int length = byteBuffer.getInt();
        if (length < 0 || length > byteBuffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] bytes = new byte[length];
        byteBuffer.get(bytes, 0, length);
        return new String(bytes);
    }

    public static ExtractedText readExtractedText(ByteBuffer byteBuffer) {
        if (byteBuffer.get() != 0) {
            return null;
        }
        // After the presence byte come the text, which is a readString record with its own
        // presence byte, and then six ints in this fixed order, which the writer must match.
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = readString(byteBuffer);
        extractedText.startOffset = byteBuffer.getInt();
        extractedText.partialStartOffset = byteBuffer.getInt();
        extractedText.partialEndOffset = byteBuffer.getInt();
        extractedText.selectionStart = byteBuffer.getInt();
        extractedText.selectionEnd = byteBuffer.getInt();
        extractedText.flags = byteBuffer.getInt();
        return extractedText;
    }

    public static String readTextOrNull(ByteBuffer byteBuffer) {
        CharSequence text = readString(byteBuffer);
        return text == null ? null : text.toString();
    }

    // Returns the version from the header's low byte, or -10 if the data is malformed.
    public static int readBundle(ByteBuffer byteBuffer, Bundle bundle) {
        int header = byteBuffer.getInt();
        // Only the upper 16 bits are compared, against two accepted values. Bits 8 to 15 are
        // ignored and the low byte is the version, so a header whose last byte is 3 yields version
        // 3.
        if ((-65536 & header) != 16449536 && (-65536 & header) != 65601536) {
            return -10;
        }
        int version = header & 255;
        if (version <= 0 || version > 4) {
            return -10;
        }
        // Each entry has a one-byte type tag, so a count larger than the remaining bytes cannot be
        // valid and is rejected before the tag array is allocated.
        short count = byteBuffer.getShort();
        if (count < 0 || count > byteBuffer.remaining()) {
            return -10;
        }
        byte[] types = new byte[count];
        byteBuffer.get(types);
        // Entries already stored stay in the bundle when an unknown tag returns -10 partway
        // through. A truncated value throws BufferUnderflowException instead of returning a code.
        for (int i = 0; i < count; i++) {
            String key = readString(byteBuffer).toString();
            switch (types[i]) {
                case 0:
                    bundle.putByte(key, byteBuffer.get());
                    break;
                case 1:
                    bundle.putShort(key, byteBuffer.getShort());
                    break;
                case 2:
                    bundle.putInt(key, byteBuffer.getInt());
                    break;
                case 3:
                    bundle.putLong(key, byteBuffer.getLong());
                    break;
                case 4:
                    bundle.putFloat(key, byteBuffer.getFloat());
                    break;
                case 5:
                    // Only a byte equal to 1 is true; any other value is false.
                    bundle.putBoolean(key, byteBuffer.get() == 1);
                    break;
                case 6:
                    bundle.putString(key, readString(byteBuffer).toString());
                    break;
                default:
                    return -10;
            }
        }
        return version;
    }

    // Returns -5 at end of stream; a read error stops early and returns the bytes read so far.
    public static int readFully(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        int total = 0;
        int remaining = length;
        // A zero length returns 0 without reading, and -5 is returned even if some bytes were
        // already read.
        while (total < length) {
            try {
                int read = inputStream.read(buffer, offset + total, remaining);
                if (read < 0) {
                    return -5;
                }
                total += read;
                remaining -= read;
            } catch (Exception e) {
                return total;
            }
        }
        return total;
    }

    // Reads a 4-byte header whose last two bytes hold the payload length, then the payload.
    // Returns the packet size, -5 at end of stream or when a read error cuts the packet short, or
    // -2 if the buffer is too small.
    public static int readPacket(InputStream inputStream, byte[] buffer) throws IOException {
        if (buffer.length < 4) {
            return -2;
        }
        if (4 != readFully(inputStream, buffer, 0, 4)) {
            return -5;
        }
        // Bytes 2 and 3 form an unsigned big-endian length from 0 to 65535. For example, 0x01 and
        // 0x02 give 258 and a packet size of 262.
        int payloadLength = ((buffer[2] & 255) << 8) | (buffer[3] & 255);
        boolean resized = false;
        if (buffer.length < payloadLength + 4) {
            resized = true;
            // The payload is read into this new local array, which leaves the stream positioned
            // after this packet when -2 is returned.
            buffer = new byte[(payloadLength + 4)];
        }
        if (payloadLength != readFully(inputStream, buffer, 4, payloadLength)) {
            return -5;
        }
        if (resized) {
            return -2;
        }
        return payloadLength + 4;
    }
}
