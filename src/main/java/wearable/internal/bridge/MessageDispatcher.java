package wearable.internal.bridge;

import com.google.android.gms.wearable.internal.zzfj;

public final class MessageDispatcher implements com.google.android.gms.common.api.internal.d_2.b_2 {
    public final zzfj message;

    public MessageDispatcher(zzfj message) {
        this.message = message;
    }

    @Override
    public final void a(Object listener) {
        ((com.google.android.gms.wearable.b_2.a_2) listener).f(this.message);
    }

    @Override
    public final void b() {
    }
}
