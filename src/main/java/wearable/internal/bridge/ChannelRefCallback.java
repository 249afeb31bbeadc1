package wearable.internal.bridge;

import callbacks.ResultSink;

import com.google.android.gms.wearable.internal.zzgi;

/**
 * Only response.q reaches the caller, wrapped as a status-only result.
 */
public final class ChannelRefCallback extends DeliveringCallback<Object> {
    public ChannelRefCallback(ResultSink<Object> callback) {
        super(callback);
    }

    @Override
    public final void w6(zzgi response) {
        deliverResult(new StatusOnlyResult(StatusMapper.fromCode(response.q)));
    }
}
