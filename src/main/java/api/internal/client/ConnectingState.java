/*
 * A ClientState for an o_2 owner that either connects at once or first waits on the owner's
 * pending call tasks, and the waitingForTasks flag is its only state. connect sets the flag when
 * S0.w holds tasks, and beginConnect or cancelPendingAndConnect clear it before going on. Calls
 * from enqueue and executeTask are added to S0.x before they run.
 */
package api.internal.client;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.api.Result;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.b0_2;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.internal.j_2;

import java.util.Iterator;
import java.util.Set;

public final class ConnectingState implements ClientState {
    public final o_2 owner;
    /**
     * True only between a connect that found pending tasks and the next beginConnect or
     * cancelPendingAndConnect; while it is true, connect returns false and does nothing.
     */
    public boolean waitingForTasks;

    public ConnectingState(o_2 owner) {
        this.waitingForTasks = false;
        this.owner = owner;
    }

    public static o_2 getOwner(ConnectingState state) {
        return state.owner;
    }

    public final void cancelPendingAndConnect() {
        if (this.waitingForTasks) {
            this.waitingForTasks = false;
            // The flag is cleared first, so the connect() that follows passes its own check
            // instead of returning false.
            this.owner.S0.x.cancelAll();
            connect();
        }
    }

    @Override
    public final void beginConnect() {
        if (this.waitingForTasks) {
            this.waitingForTasks = false;
            this.owner.j(new ConnectedTask(this, this));
        }
    }

    @Override
    public final <A extends a_2.b_2, R extends Result, T extends com.google.android.gms.common.api.internal.b_2<R, A>> T enqueue(T googleApiCallTask) {
        return this.executeTask(googleApiCallTask);
    }

    @Override
    public final boolean connect() {
        if (this.waitingForTasks) {
            return false;
        }
        Set<b0_2> googleApiCallTasks = this.owner.S0.w;
        // Example: two tasks in S0.w each get c(), the flag is set and connect returns false; a
        // null or empty set goes straight to h(null) and returns true.
        if (googleApiCallTasks != null && !googleApiCallTasks.isEmpty()) {
            this.waitingForTasks = true;
            Iterator<b0_2> it = googleApiCallTasks.iterator();
            while (it.hasNext()) {
                it.next().c();
            }
            return false;
        }
        this.owner.h(null);
        return true;
    }

    @Override
    public final <A extends a_2.b_2, T extends com.google.android.gms.common.api.internal.b_2<? extends Result, A>> T executeTask(T googleApiCallTask) {
        try {
            this.owner.S0.x.add(googleApiCallTask);
            n_2 client = this.owner.S0;
            a_2.f_2 clientHelper = client.o.get(googleApiCallTask.d());
            j_2.l(clientHelper, "Appropriate Api was not requested.");
            // The call runs on its helper when b() is true or M0 has no entry for its key;
            // otherwise it is failed with a status of code 17 and not run.
            if (clientHelper.b() || !this.owner.M0.containsKey(googleApiCallTask.d())) {
                googleApiCallTask.f(clientHelper);
                return googleApiCallTask;
            } else {
                googleApiCallTask.h(new Status(17));
            }
        } catch (DeadObjectException unused) {
            // Posts a ConnectionSuspendedTask, which later calls onConnectionSuspended(1); the
            // task is still returned below.
            this.owner.j(new ConnectionSuspendedTask(this, this));
        }
        return googleApiCallTask;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.owner.h(null);
        this.owner.T0.b(i, this.waitingForTasks);
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, a_2<?> api, boolean optional) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

}
