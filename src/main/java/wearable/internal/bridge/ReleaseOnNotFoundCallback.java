/*
 * Works like ReleaseOnErrorCallback, except that it removes the key's zzia from the weakly held
 * map and calls zzq on it only when the status code is exactly 4002. The status is delivered in
 * every case.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wearable.internal.zzia;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ReleaseOnNotFoundCallback<T> extends DeliveringCallback<Status> {
    public final WeakReference<Map<T, zzia<T>>> mapRef;
    public final WeakReference<T> keyRef;

    public ReleaseOnNotFoundCallback(Map<T, zzia<T>> map, T key,
            BaseImplementation.ResultHolder<Status> callback) {
        super(callback);
        this.mapRef = new WeakReference<>(map);
        this.keyRef = new WeakReference<>(key);
    }

    @Override
    public final void zzx(Status status) {
        Map<T, zzia<T>> map = this.mapRef.get();
        T key = this.keyRef.get();
        // Other failure codes leave the entry in place, and the removal is skipped if the map or
        // key has already been collected.
        if (status.getStatus().getStatusCode() == 4002 && map != null && key != null) {
            synchronized (map) {
                zzia<T> removed = map.remove(key);
                if (removed != null) {
                    removed.zzq();
                }
            }
        }
        deliverResult(status);
    }
}
