package wearable.internal.bridge;

import callbacks.ResultSink;

import com.google.android.gms.wearable.internal.zzec;
import com.google.android.gms.wearable.internal.zzfw;

import java.util.ArrayList;
import java.util.List;

import wearable.NodeDirectory;

public final class ChannelListCallback extends DeliveringCallback<NodeDirectory.NodeListResult> {
    public ChannelListCallback(ResultSink<NodeDirectory.NodeListResult> callback) {
        super(callback);
    }

    @Override
    public final void V1(zzec response) {
        // A null response.y yields an empty list, never null. Elements are copied into a new list,
        // so later changes to response.y don't show.
        ArrayList arrayList = new ArrayList();
        List<zzfw> list = response.y;
        if (list != null) {
            arrayList.addAll(list);
        }
        deliverResult(new ItemListResult(StatusMapper.fromCode(response.q), arrayList));
    }
}
