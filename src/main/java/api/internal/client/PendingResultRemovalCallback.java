/*
 * A status listener that, when the result completes with any status, removes its BasePendingResult
 * from the ClientManager's pending-results collection, so finished results stop being tracked
 * there.
 */
package api.internal.client;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemovalCallback implements PendingResult.StatusListener {
    public final BasePendingResult pendingResult;
    // outer class variable
    public final ClientManager clientManager;

    public PendingResultRemovalCallback(ClientManager clientManager, BasePendingResult basePendingResult) {
        super();
        this.clientManager = clientManager;
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void onComplete(Status status) {
        // The status is not read, so success and failure both remove the result.
        ClientManager.getPendingResults(this.clientManager).remove(this.pendingResult);
    }
}
