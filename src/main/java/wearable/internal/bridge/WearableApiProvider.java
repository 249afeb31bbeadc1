/*
 * Implements NodeDirectory by building a k_2 for the client and handing it to the client's g,
 * whose result is returned.
 */
package wearable.internal.bridge;

import results.AsyncResult;
import wearable.NodeDirectory;

public final class WearableApiProvider implements NodeDirectory {
    @Override
    public final AsyncResult<NodeDirectory.NodeListResult> fetchConnectedNodes(
            com.google.android.gms.common.api.c_2 googleApiClient) {
        return googleApiClient.g(new com.google.android.gms.wearable.internal.k_2(this, googleApiClient));
    }
}
