/*
 * A BasePendingResult bound to a GoogleApiClient, whose failed result is the given Status itself,
 * since Status is a Result.
 */
package api.internal.client;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult<Result> {
    public StatusPendingResult(@RecentlyNonNull GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    @RecentlyNonNull
    public Result createFailedResult(@RecentlyNonNull Status status) {
        // Returning the same status keeps its code and message, so callers see exactly the failure
        // the result was failed with.
        return status;
    }
}
