package wearable.internal.bridge;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEventBuffer;

public final class DataHolderConsumer implements ListenerHolder.Notifier {
    public final DataHolder dataHolder;

    public DataHolderConsumer(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    public final void notifyListener(Object target) {
        DataApi.DataListener listener = (DataApi.DataListener) target;
        try {
            // The holder is closed once onDataChanged returns or throws, so a listener must copy
            // what it needs before returning.
            listener.onDataChanged(new DataEventBuffer(this.dataHolder));
        } finally {
            this.dataHolder.close();
        }
    }

    @Override
    public final void onNotifyListenerFailed() {
        // Also closes the holder on this path, so it is released whichever method runs.
        this.dataHolder.close();
    }
}
