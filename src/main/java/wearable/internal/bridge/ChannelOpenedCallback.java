/*
 * Completes a pending Object result from a zzf response through DeliveringCallback.deliverResult,
 * so only the first response is delivered.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wearable.internal.zzf;

public final class ChannelOpenedCallback extends DeliveringCallback<Object> {
    public ChannelOpenedCallback(BaseImplementation.ResultHolder<Object> callback) {
        // Only the holder is kept here; the response comes later through zzB.
        super(callback);
    }

    @Override
    public final void zzB(zzf response) {
        // Only response.zza reaches the caller, wrapped as a status-only result.
        deliverResult(new StatusOnlyResult(StatusMapper.fromCode(response.zza)));
    }
}
