/*
 * A PendingResultListener that removes each reported result from its PendingResultsManager's
 * results set, which is synchronized, so a removal from another thread goes through the set's
 * lock.
 */
package api.internal.client;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResultListener {
    // outer class variable
    public final PendingResultsManager manager;

    public PendingResultRemover(PendingResultsManager pendingResultsManager) {
        this.manager = pendingResultsManager;
    }

    @Override
    public final void onResultRemoved(BasePendingResult<?> basePendingResult) {
        this.manager.results.remove(basePendingResult);
    }
}
