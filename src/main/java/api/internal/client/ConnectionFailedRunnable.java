/*
 * When run, reports a ConnectionResult with code 4 through onError on the callbacks of the one
 * AuthClient it was built with.
 */
package api.internal.client;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedRunnable implements Runnable {
    // outer class variable
    public final AuthClient authClient;

    public ConnectionFailedRunnable(AuthClient authClient) {
        this.authClient = authClient;
    }

    @Override
    public final void run() {
        AuthClient.getCallbacks(this.authClient).onError(new ConnectionResult(4));
    }
}
