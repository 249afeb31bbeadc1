package wearable.internal.bridge;

import com.google.android.gms.common.data.DataHolder;

import wearable.DataEventBatch;
import wearable.DataEventListener;

public final class DataHolderConsumer implements com.google.android.gms.common.api.internal.d_2.b_2 {
    public final DataHolder dataHolder;

    public DataHolderConsumer(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    public final void a(Object target) {
        DataEventListener listener = (DataEventListener) target;
        try {
            // The holder is closed once onDataEvents returns or throws, so a listener must copy
            // what it needs before returning.
            listener.onDataEvents(new DataEventBatch(this.dataHolder));
        } finally {
            this.dataHolder.close();
        }
    }

    @Override
    public final void b() {
        // Also closes the holder on this path, so it is released whichever method runs.
        this.dataHolder.close();
    }
}
