/*
 * Turns a zzgm response into a MessageApi.SendMessageResult and hands it to the waiting
 * ResultHolder through deliverResult.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.internal.zzgm;

public final class ChannelDataCallback extends DeliveringCallback<MessageApi.SendMessageResult> {
    /**
     * The holder is kept by DeliveringCallback, which sets its result at most once.
     */
    public ChannelDataCallback(BaseImplementation.ResultHolder<MessageApi.SendMessageResult> callback) {
        super(callback);
    }

    @Override
    public final void zzk(zzgm response) {
        // Wraps response.zza as a Status alongside response.zzb in a StatusResult.
        deliverResult(new StatusResult(StatusMapper.fromCode(response.zza), response.zzb));
    }
}
