package wearable.internal.bridge;

import callbacks.ResultSink;

import com.google.android.gms.wearable.internal.zzgm;

public final class ChannelDataCallback extends DeliveringCallback<com.google.android.gms.wearable.b_2.b_3> {
    public ChannelDataCallback(ResultSink<com.google.android.gms.wearable.b_2.b_3> callback) {
        super(callback);
    }

    @Override
    public final void n2(zzgm response) {
        // Wraps response.q as a Status alongside response.y in a StatusResult.
        deliverResult(new StatusResult(StatusMapper.fromCode(response.q), response.y));
    }
}
