package wearable.internal.bridge;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wearable.internal.zza;

public class DeliveringCallback<T> extends zza {
    public BaseImplementation.ResultHolder<T> callback;

    public DeliveringCallback(BaseImplementation.ResultHolder<T> callback) {
        this.callback = callback;
    }

    // Delivers at most once; later results are dropped.
    public final void deliverResult(T result) {
        // The callback is cleared only after setResult returns, so a throwing setResult leaves it set.
        BaseImplementation.ResultHolder<T> pending = this.callback;
        if (pending != null) {
            pending.setResult(result);
            this.callback = null;
        }
    }
}
