/*
 * Adapts an AnalyticsClient to the AnalyticsApi interface by forwarding every call to the one
 * client given at construction. Each method passes its arguments through unchanged and returns the
 * client's result with no checks, caching or conversion. Behaviour, threading and exceptions are
 * therefore entirely those of the client.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import analytics.api.AnalyticsApi;
import analytics.config.AnalyticsClient;

public final class AnalyticsServiceAdapter implements AnalyticsApi {
    /**
     * Set once by the constructor and read by every forwarding method, so a null client makes each
     * call throw NullPointerException.
     */
    public final AnalyticsClient delegate;

    /**
     * No null check here; a bad client only fails on the first forwarded call.
     */
    public AnalyticsServiceAdapter(AnalyticsClient client) {
        this.delegate = client;
    }

    @Override
    public final List<Bundle> getBundleList(String first, String second) {
        return this.delegate.getBundleList(first, second);
    }

    @Override
    public final String getPrimaryValue() {
        return this.delegate.getPrimaryValue();
    }

    @Override
    public final int getIntValue(String name) {
        return this.delegate.getIntValue(name);
    }

    @Override
    public final String getSecondaryValue() {
        return this.delegate.getSecondaryValue();
    }

    @Override
    public final String getTertiaryValue() {
        return this.delegate.getTertiaryValue();
    }

    @Override
    public final String getExtraValue() {
        return this.delegate.getExtraValue();
    }

    @Override
    public final Map<String, Object> getValueMap(String first, String second, boolean flag) {
        return this.delegate.getValueMap(first, second, flag);
    }

    @Override
    public final void applyBundle(Bundle bundle) {
        this.delegate.applyBundle(bundle);
    }

    @Override
    public final void logBundle(String first, String second, Bundle bundle) {
        this.delegate.logBundle(first, second, bundle);
    }

    @Override
    public final void beginSection(String name) {
        // beginSection and endSection are forwarded independently, so any pairing of the two is up
        // to the caller and the client.
        this.delegate.beginSection(name);
    }

    @Override
    public final void storeBundle(String first, String second, Bundle bundle) {
        this.delegate.storeBundle(first, second, bundle);
    }

    @Override
    public final void endSection(String name) {
        this.delegate.endSection(name);
    }

    @Override
    public final long getLongValue() {
        return this.delegate.getLongValue();
    }
}
