/*
 * Tracks BasePendingResults in a synchronized set backed by a WeakHashMap, so results no longer
 * referenced elsewhere drop out of it by themselves. add registers a listener on each result that
 * removes it again later. cancelAll detaches that listener from each result and removes the
 * results for which zaa() returns true.
 */
package api.internal.client;

import app.api.Result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultsManager {
    public static final Status CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");
    public final PendingResultListener listener;
    public final Set<BasePendingResult<?>> results;

    public PendingResultsManager() {
        this.results = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<BasePendingResult<?>, Boolean>()));
        this.listener = new PendingResultRemover(this);
    }

    public final void cancelAll() {
        Set<BasePendingResult<?>> set = this.results;
        // Looping over a toArray copy allows entries to be removed inside the loop without a
        // concurrent modification error.
        for (BasePendingResult<?> basePendingResult : set.toArray(new BasePendingResult[0])) {
            basePendingResult.zaa((PendingResultListener) null);
            if (basePendingResult.zaa()) {
                results.remove(basePendingResult);
            }
        }
    }

    public final void add(BasePendingResult<? extends Result> basePendingResult) {
        this.results.add(basePendingResult);
        basePendingResult.zaa(this.listener);
    }
}
