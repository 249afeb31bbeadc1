package wearable.internal.bridge;

import callbacks.ResultSink;

import com.google.android.gms.wearable.internal.zzf;

public final class ChannelOpenedCallback extends DeliveringCallback<Object> {
    public ChannelOpenedCallback(ResultSink<Object> callback) {
        super(callback);
    }

    @Override
    public final void v3(zzf response) {
        // Only response.q reaches the caller, wrapped as a status-only result.
        deliverResult(new StatusOnlyResult(StatusMapper.fromCode(response.q)));
    }
}
