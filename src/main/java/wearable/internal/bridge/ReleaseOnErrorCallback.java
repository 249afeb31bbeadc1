/*
 * Delivers a Status to its ResultHolder and, on failure, removes the key's zzia from a shared map
 * and calls zzq on it. Both the map and the key are held weakly, so this callback doesn't keep
 * them alive.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wearable.internal.zzia;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ReleaseOnErrorCallback<T> extends DeliveringCallback<Status> {
    public final WeakReference<Map<T, zzia<T>>> mapRef;
    public final WeakReference<T> keyRef;

    public ReleaseOnErrorCallback(Map<T, zzia<T>> map, T key,
            BaseImplementation.ResultHolder<Status> callback) {
        super(callback);
        this.mapRef = new WeakReference<>(map);
        this.keyRef = new WeakReference<>(key);
    }

    @Override
    public final void zzx(Status status) {
        Map<T, zzia<T>> map = this.mapRef.get();
        T key = this.keyRef.get();
        // The entry is removed only when isSuccess() is false and both referents still exist. The status
        // is delivered in every case.
        if (!status.getStatus().isSuccess() && map != null && key != null) {
            // Locking on the map itself serialises the remove with any other block that locks the
            // same map.
            synchronized (map) {
                zzia<T> removed = map.remove(key);
                // If the key is already gone, remove returns null and zzq isn't called.
                if (removed != null) {
                    removed.zzq();
                }
            }
        }
        deliverResult(status);
    }
}
