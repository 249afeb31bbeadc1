/*
 * Handles a zzgi response in zzC and completes the stored ResultHolder through deliverResult, so
 * only the first zzC call reaches the caller.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wearable.internal.zzgi;

/**
 * Only response.zza reaches the caller, wrapped as a status-only result.
 */
public final class ChannelRefCallback extends DeliveringCallback<Object> {
    public ChannelRefCallback(BaseImplementation.ResultHolder<Object> callback) {
        super(callback);
    }

    @Override
    public final void zzC(zzgi response) {
        deliverResult(new StatusOnlyResult(StatusMapper.fromCode(response.zza)));
    }
}
