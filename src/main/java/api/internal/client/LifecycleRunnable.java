/*
 * Calls a LifecycleCallback's methods in a fixed order, each one only when zzb.d(fragment) has
 * reached its threshold of 1 through 5.
 */
package api.internal.client;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;

public final class LifecycleRunnable implements Runnable {
    public final LifecycleCallback callback;
    public final String key;
    public final zzb fragment;

    public LifecycleRunnable(zzb fragment, LifecycleCallback lifecycleCallback, String key) {
        this.fragment = fragment;
        this.callback = lifecycleCallback;
        this.key = key;
    }

    @Override
    public final void run() {
        if (zzb.d(this.fragment) > 0) {
            // Above zero, e receives the Bundle stored under key in zzb.e(fragment), or null when
            // that object is null.
            this.callback.e(zzb.e(fragment) != null ? zzb.e(this.fragment).getBundle(this.key) : null);
        }
        // Each check reads the stage again; for example, a stage of 3 runs e, i and g but not j or
        // f.
        if (zzb.d(this.fragment) >= 2) {
            this.callback.i();
        }
        if (zzb.d(this.fragment) >= 3) {
            this.callback.g();
        }
        if (zzb.d(this.fragment) >= 4) {
            this.callback.j();
        }
        if (zzb.d(this.fragment) >= 5) {
            this.callback.f();
        }
    }
}
