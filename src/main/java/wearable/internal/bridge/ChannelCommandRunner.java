package wearable.internal.bridge;

import com.google.android.gms.wearable.internal.zzag;

public final class ChannelCommandRunner implements com.google.android.gms.common.api.internal.d_2.b_2 {
    public final zzag command;

    public ChannelCommandRunner(zzag command) {
        this.command = command;
    }

    @Override
    public final void a(Object listener) {
        ((com.google.android.gms.wearable.a_2.a_3) listener).b(this.command);
    }

    @Override
    public final void b() {
    }
}
