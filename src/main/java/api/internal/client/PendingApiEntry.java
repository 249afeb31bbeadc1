/*
 * An immutable record of a zab, a duration in milliseconds and a GoogleApi, all set once in the
 * constructor.
 */
package api.internal.client;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.zab;

public final class PendingApiEntry {
    public final int durationInMillis;
    public final zab api;
    public final GoogleApi<?> googleApiClient;

    public PendingApiEntry(zab api, int durationInMillis, GoogleApi<?> googleApiClient) {
        this.api = api;
        this.durationInMillis = durationInMillis;
        this.googleApiClient = googleApiClient;
    }
}
