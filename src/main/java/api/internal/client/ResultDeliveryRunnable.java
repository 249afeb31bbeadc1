/*
 * Delivers one Result for a b0_2 target while the BasePendingResult.zaa flag is set to TRUE, then
 * resets the flag and finishes with the target.
 */
package api.internal.client;

import app.api.Result;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.b0_2;
import com.google.android.gms.common.internal.j_2;

public final class ResultDeliveryRunnable implements Runnable {
    public final Result result;
    // outer class variable
    public final b0_2 target;

    public ResultDeliveryRunnable(b0_2 target, Result result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            BasePendingResult.zaa.set(Boolean.TRUE);
            j_2.k(b0_2.b(this.target)).b(this.result);
            b0_2.g(this.target);
        } catch (RuntimeException e) {
            // A RuntimeException from delivery is swallowed, and g still runs on the target, as it
            // does on the normal path.
            b0_2.g(this.target);
        } finally {
            // The finally block always resets the flag and calls b0_2.e with the result, then
            // passes the target to r on its GoogleApiClient if b0_2.i still holds one.
            BasePendingResult.zaa.set(Boolean.FALSE);
            b0_2.e(this.target, this.result);
            GoogleApiClient googleApiClient = (GoogleApiClient) b0_2.i(this.target).get();
            if (googleApiClient != null) {
                googleApiClient.r(this.target);
            }
        }
    }
}
