/*
 * Declares, with no implementation here, the analytics calls an adapter offers: value getters,
 * lookups keyed by name, queries that return bundles or maps, calls that take a Bundle, and
 * section calls that take a name.
 */
package analytics.api;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The analytics calls that {@code app.analytics.AnalyticsServiceAdapter} offers to its callers.
 */
public interface AnalyticsApi {
    List<Bundle> getBundleList(String first, String second);

    String getPrimaryValue();

    int getIntValue(String name);

    String getSecondaryValue();

    String getTertiaryValue();

    String getExtraValue();

    Map<String, Object> getValueMap(String first, String second, boolean flag);

    void applyBundle(Bundle bundle);

    void logBundle(String first, String second, Bundle bundle);

    void beginSection(String name);

    void storeBundle(String first, String second, Bundle bundle);

    void endSection(String name);

    long getLongValue();
}
