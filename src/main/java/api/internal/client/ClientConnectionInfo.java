/*
 * Adapts a zaar client to the ConnectionInfo interface, answering one query from the client and
 * the other with a constant.
 */
package api.internal.client;

import android.os.Bundle;

import app.auth.api.ConnectionInfo;

import com.google.android.gms.common.api.internal.zaar;

/**
 * Connection state comes from the client's isConnected(); getConnectionHint always returns null.
 */
public final class ClientConnectionInfo implements ConnectionInfo {
    /**
     * Stored without a null check, and isConnected dereferences it on every call.
     */
    public final zaar client;

    public ClientConnectionInfo(zaar client) {
        this.client = client;
    }

    @Override
    public final boolean isConnected() {
        return this.client.isConnected();
    }

    @Override
    public final Bundle getConnectionHint() {
        return null;
    }
}
