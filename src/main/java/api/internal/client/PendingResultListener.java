/*
 * A single callback taking a BasePendingResult; PendingResultRemover implements it to drop results
 * from a tracked set.
 */
package api.internal.client;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface PendingResultListener {
    void onResultRemoved(BasePendingResult<?> basePendingResult);
}
