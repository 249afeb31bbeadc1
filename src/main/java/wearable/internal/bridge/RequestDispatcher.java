package wearable.internal.bridge;

import com.google.android.gms.wearable.internal.zzax;

import wearable.ChannelEventListener;

public final class RequestDispatcher implements com.google.android.gms.common.api.internal.d_2.b_2 {
    public final zzax request;

    public RequestDispatcher(zzax request) {
        this.request = request;
    }

    @Override
    public final void a(Object target) {
        // The target must be a ChannelEventListener, or this throws ClassCastException before b1
        // runs.
        ChannelEventListener listener = (ChannelEventListener) target;
        this.request.b1(listener);
    }

    @Override
    public final void b() {
    }
}
