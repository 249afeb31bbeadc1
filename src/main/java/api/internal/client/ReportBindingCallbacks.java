/*
 * Applies a service binding report for one api to an i_2 owner that is held only weakly, so this
 * callback does not keep the owner alive. All the work happens while the owner's lock is held.
 */
package api.internal.client;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.i_2;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.j_2;

import java.lang.ref.WeakReference;

public final class ReportBindingCallbacks implements b_2.c_2 {
    public final WeakReference<i_2> owner;
    public final a_2<?> api;
    public final boolean optional;

    public ReportBindingCallbacks(i_2 owner, a_2<?> api, boolean optional) {
        this.owner = new WeakReference<>(owner);
        this.api = api;
        this.optional = optional;
    }

    public static boolean isOptional(ReportBindingCallbacks callbacks) {
        return callbacks.optional;
    }

    @Override
    public final void b(ConnectionResult connectionResult) {
        i_2 owner = this.owner.get();
        // Once the owner has been collected, the report is dropped.
        if (owner == null) {
            return;
        }
        j_2.o(Looper.myLooper() == i_2.q(owner).S0.j(),
                "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        i_2.p(owner).lock();
        try {
            // Stops unless i_2.i(owner, 0) is true; only then is a failed result (f1() false)
            // passed to i_2.d with the api and the optional flag.
            if (!i_2.i(owner, 0)) {
                return;
            }
            if (!connectionResult.f1()) {
                i_2.d(owner, connectionResult, this.api, this.optional);
            }
            // After that, D runs on the owner whenever i_2.E(owner) is true, whether or not the
            // result failed.
            if (i_2.E(owner)) {
                i_2.D(owner);
            }
        } finally {
            i_2.p(owner).unlock();
        }
    }
}
