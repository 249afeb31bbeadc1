package wearable.internal.bridge;

import callbacks.ResultSink;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ReleaseOnErrorCallback<T> extends DeliveringCallback<Status> {
    /**
     * Held weakly so this callback keeps neither the map nor the key alive.
     */
    public final WeakReference<Map<T, com.google.android.gms.wearable.internal.m_2<T>>> mapRef;
    public final WeakReference<T> keyRef;

    public ReleaseOnErrorCallback(Map<T, com.google.android.gms.wearable.internal.m_2<T>> map, T key,
            ResultSink<Status> callback) {
        super(callback);
        this.mapRef = new WeakReference<>(map);
        this.keyRef = new WeakReference<>(key);
    }

    @Override
    public final void a3(Status status) {
        Map<T, com.google.android.gms.wearable.internal.m_2<T>> map = this.mapRef.get();
        T key = this.keyRef.get();
        // The entry is removed only when g1() is false and both referents still exist. The status
        // is delivered in every case.
        if (!status.getStatus().g1() && map != null && key != null) {
            // Locks on the map itself, so other code touching it must use the same lock.
            synchronized (map) {
                com.google.android.gms.wearable.internal.m_2<T> removed = map.remove(key);
                if (removed != null) {
                    removed.i();
                }
            }
        }
        deliverResult(status);
    }
}
