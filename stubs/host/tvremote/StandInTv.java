package tvremote;

import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.BufferDecoder;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import app.remote.PacketBuilder;
import app.remote.RemotePeer;

/**
 * Stand-in for an Android TV's remote-control service, a device this machine lacks. It accepts the
 * app's connection on the address and port it is given, reads the app's packets with BufferDecoder
 * and prints (and logs) each handshake, key, IME text and command it decodes. A client it does not
 * know is asked to pair: it prints a PIN and refuses the client (error RemotePeer.ERROR_PIN_NEEDED)
 * until the client sends that PIN (RemotePeer.TYPE_PIN); then it answers the handshake (type 0:
 * name, version, two ints and a bundle of build properties, as BufferDecoder.readBundle reads it).
 * To the clients it let in it sends the TV's events (RemotePeer's types and layouts) that event()
 * names: a test calls it, and a line typed on the console when run by hand.
 * <p>
 * Run: java -cp target/classes:target/test-classes tvremote.StandInTv [port [name]] (on loopback)
 */
public class StandInTv implements Closeable {
    /**
     * The events a console line (or a test) names, for event().
     */
    public static final String EVENTS = "input <text>, finish, close, volume <n>, completions <text>..., "
            + "device [model], actions on|off";

    public final String name;
    public final boolean pinNeeded;
    public final ServerSocket server;
    public final Set<String> paired = ConcurrentHashMap.newKeySet();
    public final List<String> log = new CopyOnWriteArrayList<>();
    public final List<Socket> clients = new CopyOnWriteArrayList<>();
    public final Set<OutputStream> linked = new CopyOnWriteArraySet<>();
    public volatile String pin;

    public StandInTv(String name, InetAddress address, int port, boolean pinNeeded) throws IOException {
        this.name = name;
        this.pinNeeded = pinNeeded;
        server = new ServerSocket(port, 5, address);
        Thread accept = new Thread(this::accept, "StandInTv " + name);
        accept.setDaemon(true);
        accept.start();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        StandInTv tv = new StandInTv(args.length > 1 ? args[1] : "Stand-in TV", InetAddress.getLoopbackAddress(),
                args.length > 0 ? Integer.parseInt(args[0]) : 0, true);
        System.out.println("Stand-in TV \"" + tv.name + "\" listening on " + tv.getHost() + " port " + tv.getPort());
        System.out.println("Type an event to send: " + EVENTS);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            if (!line.isBlank()) {
                tv.event(line);
            }
        }
        Thread.sleep(Long.MAX_VALUE);
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public String getHost() {
        return server.getInetAddress().getHostAddress();
    }

    public void print(String line) {
        log.add(line);
        System.out.println("[" + name + "] " + line);
    }

    public void accept() {
        while (!server.isClosed()) {
            try {
                final Socket client = server.accept();
                clients.add(client);
                Thread serve = new Thread(() -> serve(client), "StandInTv client");
                serve.setDaemon(true);
                serve.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    public void serve(Socket client) {
        String clientName = null;
        boolean accepted = false;
        byte[] packet = new byte[65539];
        OutputStream out = null;
        try {
            InputStream in = client.getInputStream();
            out = client.getOutputStream();
            int size;
            while ((size = BufferDecoder.readPacket(in, packet)) > 0) {
                ByteBuffer p = ByteBuffer.wrap(packet, 4, size - 4);
                byte type = packet[1];
                if (type == 0) {
                    int version = p.getInt();
                    int sdk = p.getInt();
                    p.position(p.position() + 4);
                    clientName = BufferDecoder.readTextOrNull(p);
                    print("handshake from " + clientName + " (protocol " + version + ", sdk " + sdk + ")");
                    accepted = !pinNeeded || paired.contains(clientName);
                    if (accepted) {
                        answer(out);
                    } else {
                        // The PIN is four random decimal digits, printed to the console and the
                        // log instead of shown on a TV's screen; each refused handshake replaces
                        // the last one.
                        pin = String.format("%04d", new Random().nextInt(10000));
                        print("PIN " + pin);
                        refuse(out, "pairing required");
                    }
                } else if (type == RemotePeer.TYPE_PIN) {
                    String given = BufferDecoder.readTextOrNull(p);
                    accepted = given != null && given.equals(pin) && clientName != null;
                    if (accepted) {
                        // Pairings live only in this object's memory, so a new StandInTv knows no
                        // client, and a restart means pairing again.
                        paired.add(clientName);
                        print("paired " + clientName);
                        answer(out);
                    } else {
                        print("wrong PIN " + given);
                        refuse(out, "wrong PIN");
                    }
                } else if (!accepted) {
                    print("ignored type " + type + " before pairing");
                } else if (type == 2) {
                    p.getLong();
                    int keyCode = p.getInt();
                    // Keys, IME text and commands are only printed and logged; nothing on this
                    // side acts on them as a TV would.
                    print("key " + keyCode + (p.getInt() == 0 ? " down" : " up"));
                } else if (type == 18) {
                    byte command = p.get();
                    print(command == 2 ? "IME text " + BufferDecoder.readTextOrNull(p)
                            : command == 3 ? "IME composing " + BufferDecoder.readTextOrNull(p) : "IME command " + command);
                } else if (type == 19) {
                    print("active " + (p.get() == 1));
                } else {
                    print(type == 11 ? "home" : type == 12 ? "back" : type == 28 ? "menu" : type == 29 ? "ping" : "type " + type);
                }
            }
        } catch (IOException | RuntimeException e) {
            print("link error " + e);
        }
        linked.remove(out);
        print("client gone");
        try {
            client.close();
        } catch (IOException ignored) {
        }
    }

    public void answer(OutputStream out) throws IOException {
        // The version string "1.0" is fixed, whatever the name or model given.
        PacketBuilder.PacketWriter writer = new PacketBuilder().new PacketWriter(RemotePeer.TYPE_ANSWER)
                .writeString(name).writeString("1.0").writeInt(RemotePeer.PROTOCOL_VERSION).writeInt(0);
        write(out, writeProperties(writer, name).build());
        linked.add(out);
    }

    /**
     * The TV's build properties, a bundle: header (prefix 0x00FB, version 1), count, the entries'
     * types, then key and value each.
     */
    public static PacketBuilder.PacketWriter writeProperties(PacketBuilder.PacketWriter writer, String model) {
        return writer.writeInt(0x00FB0001).writeShort((short) 5).writeBytes(new byte[]{6, 6, 6, 6, 2})
                .writeString("fingerprint").writeString("standin/tv/1.0").writeString("id").writeString("STANDIN1")
                .writeString("manufacturer").writeString("Stand-in").writeString("model").writeString(model)
                .writeString("sdk").writeInt(34);
    }

    /**
     * Sends the TV's event that the line names (one of EVENTS) to every client it let in: a text
     * field focused with the text given, the input finished, the input closed, the volume, the
     * keyboard's suggestions, the TV's build (with the model given), its action list on or off.
     */
    public void event(String line) {
        String[] words = line.trim().split(" ", 2);
        String command = words[0];
        String text = words.length > 1 ? words[1] : "";
        PacketBuilder.PacketWriter writer = null;
        switch (command) {
            case "input":
                writer = new PacketBuilder().new PacketWriter(RemotePeer.TYPE_START_INPUT)
                        .writeInt(InputType.TYPE_CLASS_TEXT).writeInt(EditorInfo.IME_ACTION_SEARCH).writeString(null)
                        .writeBoolean(false)
                        // the field's text with the cursor at its end: present, text, start offset,
                        // partial start and end offsets (none), selection start and end, flags
                        .writeByte((byte) 0).writeString(text).writeInt(0).writeInt(-1).writeInt(-1)
                        .writeInt(text.length()).writeInt(text.length()).writeInt(0)
                        .writeBoolean(false);
                break;
            case "finish":
                if (text.isEmpty()) {
                    writer = new PacketBuilder().new PacketWriter(RemotePeer.TYPE_FINISH);
                }
                break;
            case "close":
                if (text.isEmpty()) {
                    writer = new PacketBuilder().new PacketWriter(RemotePeer.TYPE_INITIALIZE);
                }
                break;
            case "volume":
                if (text.matches("\\d{1,9}")) {
                    writer = new PacketBuilder().new PacketWriter(RemotePeer.TYPE_VOLUME)
                            .writeInt(Integer.parseInt(text));
                }
                break;
            case "completions":
                if (text.isEmpty()) {
                    break;
                }
                String[] suggestions = text.split(" ");
                writer = new PacketBuilder().new PacketWriter(RemotePeer.TYPE_COMPLETIONS).writeInt(suggestions.length);
                for (int i = 0; i < suggestions.length; i++) {
                    writer.writeLong(i).writeInt(i).writeString(suggestions[i]).writeString(null);
                }
                break;
            case "device":
                writer = writeProperties(new PacketBuilder().new PacketWriter(RemotePeer.TYPE_REQUEST).writeInt(0)
                        .writeString(name), text.isEmpty() ? name : text);
                break;
            case "actions":
                if (text.equals("on") || text.equals("off")) {
                    writer = new PacketBuilder().new PacketWriter(RemotePeer.TYPE_ENABLED)
                            .writeBoolean(text.equals("on"));
                }
                break;
        }
        if (writer == null) {
            print("unknown event \"" + line + "\"; events: " + EVENTS);
            return;
        }
        byte[] packet = writer.build();
        for (OutputStream out : linked) {
            try {
                write(out, packet);
            } catch (IOException e) {
                linked.remove(out);
            }
        }
        print("sent " + line.trim() + " to " + linked.size() + " client(s)");
    }

    public void refuse(OutputStream out, String message) throws IOException {
        write(out, new PacketBuilder().new PacketWriter(RemotePeer.TYPE_ERROR).writeString(message)
                .writeInt(RemotePeer.ERROR_PIN_NEEDED).build());
    }

    public synchronized void write(OutputStream out, byte[] packet) throws IOException {
        out.write(packet);
        out.flush();
    }

    /**
     * The TV goes away: its clients lose the link.
     */
    @Override
    public void close() throws IOException {
        server.close();
        for (Socket client : clients) {
            client.close();
        }
    }
}
