/*
 * Receives connection callbacks for an i_2 owner. A successful connect registers a new
 * SignInResponseCallbacks for the owner, and a failure is routed into one of two owner branches
 * while the owner's lock is held. Suspension is ignored.
 */
package api.internal.client;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.i_2;
import com.google.android.gms.common.internal.j_2;

public final class ClientConnectionListener implements GoogleApiClient.b_2, GoogleApiClient.c_3 {
    public final i_2 owner;

    public ClientConnectionListener(i_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        com.google.android.gms.common.internal.c_2 settings = j_2.k(i_2.A(owner));
        j_2.k(i_2.u(owner)).s(
                new SignInResponseCallbacks(owner));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        i_2.p(owner).lock();
        try {
            // When i_2.n accepts the result, C and then D run on the owner; otherwise the result
            // goes to i_2.c.
            if (i_2.n(owner, connectionResult)) {
                i_2.C(owner);
                i_2.D(owner);
            } else {
                i_2.c(owner, connectionResult);
            }
        } finally {
            i_2.p(owner).unlock();
        }
    }

    /**
     * The ConnectionRunnable argument is ignored; this overload only forwards to the one-argument
     * constructor.
     */
    public ClientConnectionListener(i_2 owner, ConnectionRunnable marker) {
        this(owner);
    }
}
