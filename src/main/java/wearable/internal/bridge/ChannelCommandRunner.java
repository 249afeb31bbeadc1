/*
 * A ListenerHolder notifier that hands the stored zzag to a CapabilityListener's
 * onCapabilityChanged; a failed notification does nothing.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.internal.zzag;

public final class ChannelCommandRunner implements ListenerHolder.Notifier {
    public final zzag command;

    public ChannelCommandRunner(zzag command) {
        this.command = command;
    }

    /**
     * A listener that isn't a CapabilityListener makes the cast throw ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((CapabilityApi.CapabilityListener) listener).onCapabilityChanged(this.command);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
