/*
 * Runs as a foreground service that owns at most one RemotePeer link at a time and fans that
 * link's events out to the registered ClientListeners. connect builds a Device and a RemotePeer
 * from the saved hub. TvEvents receives the peer's callbacks and reposts them through the
 * main-thread handler. Every status change goes through setStatus, so listeners always get
 * onStateChanged. The status, device and peer fields hold the shared state, and closePeer and
 * reset clear the link before a new one starts. Bound clients reach the instance through
 * ClientBinder, and a KILL_SERVICE broadcast or onDestroy ends it, with onServiceStopped as the
 * last call to listeners.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.core.Device;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.remote.BuildInfo;
import app.remote.ClientEvent;
import app.remote.NotificationHelper;
import app.remote.PreferenceHelper;
import app.remote.RemoteListener;
import app.remote.RemotePeer;
import hub.HubInfo;

/**
 * Keeps the link to the TV saved for this Wi-Fi network (PreferenceHelper) and tells its listeners,
 * on the main thread, what happens on it. The TV asks for its PIN while the link is CONNECTING.
 */
public class ClientListenerService extends Service {

    /**
     * getConnectionState reports these through ConnectionStatusMap: 1 CONNECTED, 2 CONNECTING,
     * 3 DISCONNECTED (the link ended), 4 NO_CONNECTION (none started since the last reset).
     */
    public enum Status {NO_CONNECTION, CONNECTING, CONNECTED, DISCONNECTED}

    /**
     * The service calls these synchronously inside tell; those triggered by TvEvents arrive on the
     * main thread.
     */
    public interface ClientListener {
        void onStateChanged(Device device, int state);

        void onClientEvent(Device device, ClientEvent event);

        void onResult(Device device, int id, Bundle extras);

        void onError(Device device, Exception err);

        void onMessage(Device device, String res, Map msg, byte[] payload);

        void onCompletionInfo(Device device, CompletionInfo[] info);

        void onDisconnected(Device device, int id);

        void onConnected(Device device);

        void onConnectFailed(Device device);

        void onPairingRequired(Device device);

        void onConnectionError(Device device);

        void onDeviceDisconnected(Device device);

        void onRemoteActionListChanged(Device device, boolean enabled);

        void onConnectionLost(Device device);

        void onDeviceChanged(Device device);

        void onInputStarted(Device device, EditorInfo editorInfo, boolean restarting, ExtractedText extractedText);

        void onInputFinished(Device device);

        void onInputClosed(Device device);

        void onVolumeChanged(Device device, int volume);

        void onServiceStopped();
    }

    /**
     * Returned from onBind, so a bound component can call the service's public methods directly.
     */
    public class ClientBinder extends Binder {
        public ClientListenerService getService() {
            return ClientListenerService.this;
        }
    }

    /**
     * One notification to deliver; tell runs it once per registered listener, in registration
     * order.
     */
    public interface Call {
        void on(ClientListener listener);
    }

    public static final int NOTIFICATION_ID = 371;
    /**
     * Set true in onCreate and false in onDestroy; isRunning reads it.
     */
    public static boolean running;

    public final IBinder binder = new ClientBinder();
    /**
     * Copy-on-write, so tell iterates a snapshot: a listener added during a callback neither
     * throws nor receives that same call.
     */
    public final List<ClientListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so TvEvents.post moves the link's callbacks onto the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned only in setStatus, which also notifies listeners.
     */
    public Status status = Status.NO_CONNECTION;
    /**
     * The TV of the current or last link. connect replaces it, but closePeer and reset leave it
     * set, so disconnect and error callbacks can still name it.
     */
    public Device device;
    /**
     * Non-null from connect until closePeer; TvEvents compares its own link against this field to
     * drop events from replaced links.
     */
    public RemotePeer peer;

    /**
     * KILL_SERVICE comes from the notification's close action and from OnWifiChangedService when
     * Wi-Fi drops, while the service runs: it stops.
     */
    public final BroadcastReceiver killReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stopping leads to onDestroy, which unregisters this receiver and resets the link.
            stopSelf();
        }
    };

    /**
     * Whether the service runs in this process.
     */
    public static boolean isRunning(Context context) {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        IntentFilter kill = new IntentFilter("com.google.android.tv.remote.KILL_SERVICE");
        // From Android 13 the receiver is registered as not exported, so only this app's
        // broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(killReceiver, kill, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(killReceiver, kill);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started in the foreground, by the remote screen or when Wi-Fi comes back: connect
        HubInfo hub = PreferenceHelper.getConnectionInfo(this);
        // The foreground start comes first, with the saved TV's name or an empty one when none is
        // saved, before connect does any work.
        startForeground(NOTIFICATION_ID, NotificationHelper.buildRemoteNotification(this, hub == null ? "" : hub.getName()));
        connect();
        // NOT_STICKY: if the system kills the process, the service is not recreated until it is
        // started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        running = false;
        unregisterReceiver(killReceiver);
        // reset closes the link and sends a last NO_CONNECTION state before listeners hear
        // onServiceStopped.
        reset();
        tell(new Call() {
            public void on(ClientListener l) {
                l.onServiceStopped();
            }
        });
        super.onDestroy();
    }

    public void addListener(ClientListener listener) {
        // A listener added twice is kept once, so it gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public int getConnectionState() {
        // Looks the state up by the enum's ordinal, so reordering Status changes which entry is
        // read.
        return ConnectionStatusMap.statusIndexes[status.ordinal()];
    }

    /**
     * Connects to the saved TV, unless a link to that same TV is already up or on its way.
     */
    public void connect() {
        HubInfo hub = PreferenceHelper.getConnectionInfo(this);
        // Returns without a saved TV, or when the current peer already points to the same URI, so
        // a repeated start command keeps a live or pending link. peer is null after any
        // disconnect, so a closed link is rebuilt.
        if (hub == null || (peer != null && hub.toUri().equals(peer.hub.toUri()))) {
            return;
        }
        // The old link is closed first and listeners see NO_CONNECTION. device is then set before
        // CONNECTING is announced, so that state change names the new TV.
        reset();
        device = new Device(hub);
        peer = new RemotePeer(hub, new TvEvents());
        setStatus(Status.CONNECTING);
        // Passes this phone's model name to the peer.
        peer.start(Build.MODEL);
    }

    /**
     * Ends the link at the user's request.
     */
    public void disconnect() {
        // Closing before the status change leaves peer null, so events still queued from the
        // closed link are dropped.
        closePeer();
        setStatus(Status.DISCONNECTED);
        tell(new Call() {
            public void on(ClientListener l) {
                // The device stays set, so listeners learn which TV was left; the second argument
                // is 0 on this path.
                l.onDisconnected(device, 0);
            }
        });
    }

    /**
     * Drops any link: the next connect starts afresh.
     */
    public void reset() {
        closePeer();
        setStatus(Status.NO_CONNECTION);
    }

    public void submitPin(String pin) {
        // Checks only for a peer, not for CONNECTED, since pairing happens before the link is up.
        if (peer != null) {
            peer.sendPin(pin);
        }
    }

    public void sendKey(int keyCode, int action) {
        // Keys, text and setActive are dropped silently unless the link is CONNECTED. peer is
        // non-null then, because CONNECTED is set only through a posted event whose link matches
        // peer.
        if (status == Status.CONNECTED) {
            peer.sendKey(keyCode, action);
        }
    }

    public void commitText(CharSequence text) {
        if (status == Status.CONNECTED) {
            peer.commitText(text);
        }
    }

    public void setActive(boolean active) {
        if (status == Status.CONNECTED) {
            peer.setActive(active);
        }
    }

    /**
     * Finding TVs on the network is the mDNS scanner's (app.mdns.MdnsServiceScanner), which the
     * device list runs; the service keeps no list of its own.
     */
    public void startDiscovery() {
    }

    public final void closePeer() {
        // Can be called repeatedly: after the first close, peer is null and later calls do
        // nothing.
        if (peer != null) {
            peer.close();
            peer = null;
        }
    }

    public final void setStatus(Status newStatus) {
        status = newStatus;
        // The state number is read once, before the loop, so every listener gets the same value.
        final int state = getConnectionState();
        tell(new Call() {
            public void on(ClientListener l) {
                l.onStateChanged(device, state);
            }
        });
    }

    public final void tell(Call call) {
        // Runs each call synchronously in the caller's thread; a listener that throws stops the
        // rest from being told.
        for (ClientListener listener : listeners) {
            call.on(listener);
        }
    }

    /**
     * The TV's events, read on the link's thread and acted on in the main thread while that link is
     * still the service's.
     */
    public class TvEvents implements RemoteListener {
        /**
         * The peer this listener belongs to, as given to setPeer; null until then.
         */
        public RemotePeer link;

        /**
         * Defers the task to the main thread and runs it only if link is still the service's peer
         * when it gets there. After closePeer or a newer connect, the task is dropped. Example: a
         * disconnect queued by an old link after connect built a new peer is skipped.
         */
        public void post(final Runnable runnable) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (link == peer) {
                        runnable.run();
                    }
                }
            });
        }

        @Override
        public void setPeer(RemotePeer peer) {
            link = peer;
        }

        @Override
        public void onConnect(String name, String version, int first, int second, final Map<String, String> properties) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Build info is filled in before the CONNECTED state goes out, so listeners
                    // reading device in onStateChanged already see it.
                    device.buildInfo = BuildInfo.fromProperties(properties);
                    setStatus(Status.CONNECTED);
                    tell(new Call() {
                        public void on(ClientListener l) {
                            l.onConnected(device);
                        }
                    });
                }
            });
        }

        @Override
        public void onError(final String message, final int code) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Unreachable is the one error that ends the link: the peer is closed and the
                    // status goes to DISCONNECTED.
                    if (code == RemotePeer.ERROR_UNREACHABLE) {
                        closePeer();
                        setStatus(Status.DISCONNECTED);
                        tell(new Call() {
                            public void on(ClientListener l) {
                                l.onConnectionError(device);
                            }
                        });
                        return;
                    }
                    // Any other error keeps the peer and the status. Each listener first gets
                    // ClientEvent(false), then either a pairing request, which submitPin answers
                    // through that kept peer, or the message wrapped in an IOException.
                    tell(new Call() {
                        public void on(ClientListener l) {
                            l.onClientEvent(device, new ClientEvent(false));
                            if (code == RemotePeer.ERROR_PIN_NEEDED) {
                                l.onPairingRequired(device);
                            } else {
                                l.onError(device, new IOException(message));
                            }
                        }
                    });
                }
            });
        }

        @Override
        public void onDisconnect() {
            post(new Runnable() {
                @Override
                public void run() {
                    // The link is closed before the status change, so further events from it fail
                    // the check in post.
                    closePeer();
                    setStatus(Status.DISCONNECTED);
                    tell(new Call() {
                        public void on(ClientListener l) {
                            // Listeners get ClientEvent(true) and then onConnectionLost, the
                            // opposite flag from the error path.
                            l.onClientEvent(device, new ClientEvent(true));
                            l.onConnectionLost(device);
                        }
                    });
                }
            });
        }

        /**
         * Tells the listeners on the main thread, while this link is still the service's.
         */
        public void tellLater(final Call call) {
            // Unlike the connect, error and disconnect events, events sent this way only reach
            // listeners and change no service state.
            post(new Runnable() {
                @Override
                public void run() {
                    tell(call);
                }
            });
        }

        @Override
        public void onStartInput(final EditorInfo info, final boolean first, final ExtractedText text, boolean second) {
            tellLater(new Call() {
                public void on(ClientListener l) {
                    // first is passed on as the restarting flag; the last boolean is not used.
                    l.onInputStarted(device, info, first, text);
                }
            });
        }

        @Override
        public void onFinish() {
            tellLater(new Call() {
                public void on(ClientListener l) {
                    l.onInputFinished(device);
                }
            });
        }

        @Override
        public void onInitialize() {
            tellLater(new Call() {
                public void on(ClientListener l) {
                    // onInitialize from the link is reported to listeners as the input closing.
                    l.onInputClosed(device);
                }
            });
        }

        @Override
        public void onVolume(final int volume) {
            tellLater(new Call() {
                public void on(ClientListener l) {
                    l.onVolumeChanged(device, volume);
                }
            });
        }

        @Override
        public void onCompletions(final CompletionInfo[] completions) {
            tellLater(new Call() {
                public void on(ClientListener l) {
                    l.onCompletionInfo(device, completions);
                }
            });
        }

        @Override
        public void onRequest(int id, String name, final BuildInfo info) {
            post(new Runnable() {
                @Override
                public void run() {
                    // The TV's build info replaces the one read at connect, then listeners get
                    // onDeviceChanged.
                    device.buildInfo = info;
                    tell(new Call() {
                        public void on(ClientListener l) {
                            l.onDeviceChanged(device);
                        }
                    });
                }
            });
        }

        @Override
        public void setEnabled(final boolean enabled) {
            tellLater(new Call() {
                public void on(ClientListener l) {
                    l.onRemoteActionListChanged(device, enabled);
                }
            });
        }

        // Events of the TV that this link does not decode
        @Override
        public void onAck(long id, int value) {
        }

        @Override
        public void onButton(byte code) {
        }

        @Override
        public void onCommand(int command, Bundle data) {
        }

        @Override
        public void onCommit(long id, CharSequence text) {
        }

        @Override
        public void onComposing(long id, CharSequence text) {
        }

        @Override
        public void onExtractedText(long id, ExtractedText text) {
        }

        @Override
        public void onKey(byte code) {
        }

        @Override
        public void onPacket(String name, int first, int second, byte[] data) {
        }

        @Override
        public void onRelease(byte code) {
        }

        @Override
        public void onSelection(long id, CharSequence text) {
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onStatus(int status) {
        }

        @Override
        public void onText(String text) {
        }
    }
}
