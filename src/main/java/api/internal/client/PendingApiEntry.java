package api.internal.client;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.internal.p_2;

/**
 * Immutable triple of an api, a duration in milliseconds and a client; every field is final.
 */
public final class PendingApiEntry {
    public final int durationInMillis;
    public final p_2 api;
    public final b_2<?> googleApiClient;

    public PendingApiEntry(p_2 api, int durationInMillis, b_2<?> googleApiClient) {
        this.api = api;
        this.durationInMillis = durationInMillis;
        this.googleApiClient = googleApiClient;
    }
}
