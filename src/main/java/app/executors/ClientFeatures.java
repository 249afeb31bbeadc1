/*
 * Declares one named, versioned Feature and an array holding only that Feature.
 */
package app.executors;

import com.google.android.gms.common.Feature;

public final class ClientFeatures {
    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] features = new Feature[]{clientTelemetry};
}
