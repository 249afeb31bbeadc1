package analytics.config;

import analytics.api.AnalyticsApi;

/**
 * The analytics client that {@code app.analytics.AnalyticsServiceAdapter} forwards every call to:
 * it answers the same calls that the adapter offers.
 */
public interface AnalyticsClient extends AnalyticsApi {
}
