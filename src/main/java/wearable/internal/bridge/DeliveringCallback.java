package wearable.internal.bridge;

import callbacks.ResultSink;

public class DeliveringCallback<T> extends BaseCallback {
    public ResultSink<T> callback;

    public DeliveringCallback(ResultSink<T> callback) {
        this.callback = callback;
    }

    // Delivers at most once; later results are dropped.
    public final void deliverResult(T result) {
        // The callback is cleared only after deliver returns, so a throwing deliver leaves it set.
        ResultSink<T> pending = this.callback;
        if (pending != null) {
            pending.deliver(result);
            this.callback = null;
        }
    }
}
