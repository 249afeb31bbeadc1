/*
 * Runs the connection to one TV on two threads. start spawns a reader that connects, queues the
 * handshake and then loops decoding packets. Every outgoing packet goes through send onto the
 * single writer executor, which writes them in call order. The closed flag is shared by both
 * sides: once close sets it, send drops new packets, the reader stops reporting to the listener,
 * and the writer closes the socket after what it has already queued. A closed Socket cannot
 * connect again, so each peer serves one connection only.
 */
package app.remote;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.BufferDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import hub.HubInfo;

/**
 * The link to one TV: a socket to the host and port of its HubInfo. Packets to the TV are built by
 * PacketBuilder and written in order on one writer thread; the TV's packets are read with
 * BufferDecoder on a reader thread and handed to the RemoteListener.
 * <p>
 * The TV answers the handshake with type 0: its name, its version, two ints and a bundle of build
 * properties. Type 1 is an error: a text and a code. Pairing adds one message to the TV, type 30
 * with the PIN the TV shows; until it gets the right one the TV answers with error
 * ERROR_PIN_NEEDED.
 * <p>
 * Once connected the TV tells its events, each decoded to the RemoteListener callback its type is
 * named after. After the header, TYPE_START_INPUT holds the focused field's EditorInfo (inputType,
 * imeOptions, hintText), whether the input restarts, the field's ExtractedText (as
 * BufferDecoder.readExtractedText reads it) and one more flag; TYPE_FINISH (the input is finished)
 * and TYPE_INITIALIZE (the TV's keyboard starts afresh: the input is closed) hold nothing;
 * TYPE_VOLUME the volume; TYPE_COMPLETIONS a count, then the id, position, text and label of each
 * suggestion; TYPE_REQUEST an id, the TV's name and its build properties (a bundle, as in the
 * answer); TYPE_ENABLED whether the TV's action list is on.
 */
public class RemotePeer {
    /**
     * Type codes read from byte 1 of each incoming packet. TYPE_PIN is only sent, and dispatch has
     * no branch for it.
     */
    public static final byte TYPE_ANSWER = 0;
    public static final byte TYPE_ERROR = 1;
    public static final byte TYPE_START_INPUT = 2;
    public static final byte TYPE_FINISH = 3;
    public static final byte TYPE_INITIALIZE = 4;
    public static final byte TYPE_VOLUME = 5;
    public static final byte TYPE_COMPLETIONS = 6;
    public static final byte TYPE_REQUEST = 7;
    public static final byte TYPE_ENABLED = 8;
    public static final byte TYPE_PIN = 30;
    public static final int ERROR_PIN_NEEDED = 1;
    /**
     * Reported when the TV cannot be reached at all; the TV never sends it.
     */
    public static final int ERROR_UNREACHABLE = -1;
    /**
     * Sent first in the handshake packet.
     */
    public static final int PROTOCOL_VERSION = 1;
    /**
     * Limits only socket.connect; no read timeout is set, so the reader blocks until data arrives
     * or the socket closes.
     */
    public static final int CONNECT_TIMEOUT_MS = 5000;

    public final HubInfo hub;
    public final RemoteListener listener;
    public final PacketBuilder builder = new PacketBuilder();
    /**
     * A single thread, so queued packets reach the socket in the order send was called, and the
     * close task runs after all of them.
     */
    public final ExecutorService writer = Executors.newSingleThreadExecutor();
    /**
     * Created unconnected; read connects it, and only the writer thread writes to it or closes it.
     */
    public final Socket socket = new Socket();
    /**
     * volatile because the reader thread checks it while close sets it from another thread.
     */
    public volatile boolean closed;

    /**
     * Registers itself with the listener before any thread starts, so the listener already has the
     * peer when the first callback arrives.
     */
    public RemotePeer(HubInfo hub, RemoteListener listener) {
        this.hub = hub;
        this.listener = listener;
        listener.setPeer(this);
    }

    /**
     * Connects and introduces this client by name, then reads until the TV or close() ends the link.
     */
    public void start(final String clientName) {
        // The thread name includes the hub, so each peer's reader is told apart in thread dumps.
        new Thread(new Runnable() {
            @Override
            public void run() {
                read(clientName);
            }
        }, "RemotePeer " + hub).start();
    }

    public void read(String clientName) {
        try {
            // Blocks up to CONNECT_TIMEOUT_MS. On failure the listener gets ERROR_UNREACHABLE
            // unless close already ran, and then the method returns before anything is sent or
            // read.
            socket.connect(new InetSocketAddress(hub.host, hub.port), CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            if (!closed) {
                listener.onError(e.toString(), ERROR_UNREACHABLE);
            }
            return;
        }
        // Queued on the writer like any other packet: protocol version, the device's SDK level,
        // two zero bytes and the client name.
        send(builder.buildHandshakePacket(PROTOCOL_VERSION, Build.VERSION.SDK_INT, (byte) 0, (byte) 0, clientName));
        // One buffer reused for every packet; dispatch sees each packet only through a slice, so
        // its ByteBuffer must not be kept past the call.
        byte[] packet = new byte[65539];
        try {
            InputStream in = socket.getInputStream();
            int size;
            // readPacket fills packet and returns a size, or -5, which ends the loop. The payload
            // is wrapped from offset 4 with length size - 4, and byte 1 is the type.
            while ((size = BufferDecoder.readPacket(in, packet)) != -5) {
                dispatch(packet[1], ByteBuffer.wrap(packet, 4, size - 4));
            }
        } catch (IOException | RuntimeException e) {
            // a broken packet ends the link like a lost TV
        }
        // Exceptions from listener callbacks also land in the catch above and end the link. A peer
        // closed by its caller stays silent; otherwise the listener hears onDisconnect before the
        // close.
        if (!closed) {
            listener.onDisconnect();
        }
        close();
    }

    /**
     * Reads fields in the exact order the TV writes them, big-endian as ByteBuffer defaults. A
     * short payload throws BufferUnderflowException, which read treats as the end of the link.
     * Types without a branch are skipped without a callback.
     */
    public void dispatch(byte type, ByteBuffer in) {
        if (type == TYPE_ANSWER) {
            String name = BufferDecoder.readTextOrNull(in);
            String version = BufferDecoder.readTextOrNull(in);
            int first = in.getInt();
            int second = in.getInt();
            listener.onConnect(name, version, first, second, readProperties(in));
        } else if (type == TYPE_ERROR) {
            listener.onError(BufferDecoder.readTextOrNull(in), in.getInt());
        } else if (type == TYPE_START_INPUT) {
            // Only these three EditorInfo fields are set; the rest keep the values a new
            // EditorInfo starts with.
            EditorInfo info = new EditorInfo();
            info.inputType = in.getInt();
            info.imeOptions = in.getInt();
            info.hintText = BufferDecoder.readString(in);
            // Flags are one byte; any value other than 1 reads as false.
            boolean restarting = in.get() == 1;
            ExtractedText text = BufferDecoder.readExtractedText(in);
            listener.onStartInput(info, restarting, text, in.get() == 1);
        } else if (type == TYPE_FINISH) {
            listener.onFinish();
        } else if (type == TYPE_INITIALIZE) {
            listener.onInitialize();
        } else if (type == TYPE_VOLUME) {
            listener.onVolume(in.getInt());
        } else if (type == TYPE_COMPLETIONS) {
            // The count is read first and sizes the array; a negative count throws
            // NegativeArraySizeException, which also ends the link.
            CompletionInfo[] completions = new CompletionInfo[in.getInt()];
            for (int i = 0; i < completions.length; i++) {
                long id = in.getLong();
                int position = in.getInt();
                // Text is read before the label, matching the order of the CompletionInfo
                // constructor arguments.
                CharSequence text = BufferDecoder.readString(in);
                completions[i] = new CompletionInfo(id, position, text, BufferDecoder.readString(in));
            }
            listener.onCompletions(completions);
        } else if (type == TYPE_REQUEST) {
            int id = in.getInt();
            String name = BufferDecoder.readTextOrNull(in);
            // The id is read first, then the name, then the properties, which
            // BuildInfo.fromProperties turns into the callback's argument.
            listener.onRequest(id, name, BuildInfo.fromProperties(readProperties(in)));
        } else if (type == TYPE_ENABLED) {
            listener.setEnabled(in.get() == 1);
        }
    }

    /**
     * The TV's build properties: a bundle, each value as text.
     */
    public static Map<String, String> readProperties(ByteBuffer in) {
        // Every value becomes text through String.valueOf, so a null value becomes the string
        // "null". An empty bundle gives an empty map.
        Bundle bundle = new Bundle();
        BufferDecoder.readBundle(in, bundle);
        Map<String, String> properties = new HashMap<>();
        for (String key : bundle.keySet()) {
            properties.put(key, String.valueOf(bundle.get(key)));
        }
        return properties;
    }

    /**
     * Synchronized with close, so a packet is either queued before the close task or dropped; it
     * is never handed to a shut-down executor.
     */
    public synchronized void send(final byte[] packet) {
        if (closed) {
            return;
        }
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    socket.getOutputStream().write(packet);
                } catch (IOException e) {
                    // the reader notices a lost TV
                }
            }
        });
    }

    public void sendKey(int keyCode, int action) {
        send(builder.buildSequencedPacket(keyCode, action));
    }

    public void setActive(boolean active) {
        send(builder.buildFlagPacket(active));
    }

    public void commitText(CharSequence text) {
        send(builder.buildInsertPacket(text, 1));
    }

    public void sendPin(String pin) {
        // Built inline: a PacketWriter of type TYPE_PIN holding just the PIN string.
        send(builder.new PacketWriter(TYPE_PIN).writeString(pin).build());
    }

    /**
     * Closes the socket after the packets already queued; the listener hears nothing more.
     */
    public synchronized void close() {
        // Later calls return at once, so close can be called from any thread any number of times.
        if (closed) {
            return;
        }
        closed = true;
        // The close is queued behind pending writes. Closing the socket also makes the reader's
        // blocked read throw, which ends its loop.
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    socket.close();
                } catch (IOException e) {
                    // already gone
                }
            }
        });
        // shutdown lets queued tasks finish, including the socket close, but accepts no new ones;
        // the writer thread then ends.
        writer.shutdown();
    }
}
