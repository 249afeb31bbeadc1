package wearable.internal.bridge;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.internal.zzec;
import com.google.android.gms.wearable.internal.zzfw;

import java.util.ArrayList;
import java.util.List;

public final class ChannelListCallback extends DeliveringCallback<NodeApi.GetConnectedNodesResult> {
    public ChannelListCallback(BaseImplementation.ResultHolder<NodeApi.GetConnectedNodesResult> callback) {
        super(callback);
    }

    @Override
    public final void zzo(zzec response) {
        // A null response.zzb yields an empty list, never null. Elements are copied into a new list,
        // so later changes to response.zzb don't show.
        ArrayList arrayList = new ArrayList();
        List<zzfw> list = response.zzb;
        if (list != null) {
            arrayList.addAll(list);
        }
        deliverResult(new ItemListResult(StatusMapper.fromCode(response.zza), arrayList));
    }
}
