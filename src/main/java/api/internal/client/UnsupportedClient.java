/*
 * A GoogleApiClient in which every overridden method throws UnsupportedOperationException carrying
 * the message given at construction. Nothing is ever connected, registered or returned, so the
 * first call on this client fails, whether it is a status query, a connect or a listener
 * registration. The message field is the only state the class keeps.
 */
package api.internal.client;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class UnsupportedClient extends GoogleApiClient {
    /**
     * The same message is used for every exception thrown; if it is null, the exceptions carry no
     * message.
     */
    public final String message;

    public UnsupportedClient(String message) {
        this.message = message;
    }

    @Override
    public void connect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void disconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * dump writes nothing to the PrintWriter before it throws.
     */
    @Override
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * Even this status query throws, so code that checks isConnected before making calls cannot
     * use this client to test for a connection.
     */
    @Override
    public boolean isConnected() {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * Listener registration throws as well, so no failure listener can ever be attached to this
     * client.
     */
    @Override
    public void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    // The served GoogleApiClient declares these abstract as well; they throw like the rest.
    @Override
    public ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        // This form throws before it reads timeout or unit, so null or negative values make no
        // difference.
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void reconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        // No PendingResult is ever returned; the exception takes its place.
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void stopAutoManage(FragmentActivity activity) {
        // Throws for any activity, null included.
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public boolean isConnecting() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public boolean hasConnectedApi(Api<?> api) {
        // Throws for any api, including null, so no per-api state can be read.
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
        // Registering, checking and removing callbacks all throw alike, because the class keeps no
        // callback list at all.
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public boolean isConnectionCallbacksRegistered(GoogleApiClient.ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener listener) {
        // Like its callback counterpart, this check throws instead of returning false for an
        // unknown listener.
        throw new UnsupportedOperationException(this.message);
    }
}
