package api.internal.client;

import android.os.Bundle;

import app.auth.api.ConnectionInfo;

import com.google.android.gms.common.api.internal.n_2;

/**
 * Connection state comes from the client's k(); getConnectionHint always returns null.
 */
public final class ClientConnectionInfo implements ConnectionInfo {
    public final n_2 client;

    public ClientConnectionInfo(n_2 client) {
        this.client = client;
    }

    @Override
    public final boolean isConnected() {
        return this.client.k();
    }

    @Override
    public final Bundle getConnectionHint() {
        return null;
    }
}
