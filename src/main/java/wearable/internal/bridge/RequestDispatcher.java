/*
 * Notifier that hands a ChannelListener to the stored zzax's zza; a failed notification does
 * nothing.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.wearable.ChannelApi;
import com.google.android.gms.wearable.internal.zzax;

public final class RequestDispatcher implements ListenerHolder.Notifier {
    public final zzax request;

    /**
     * The zzax is held as given, so each notifyListener call passes its listener to the same
     * object.
     */
    public RequestDispatcher(zzax request) {
        this.request = request;
    }

    @Override
    public final void notifyListener(Object target) {
        // The target must be a ChannelListener, or this throws ClassCastException before zza
        // runs.
        ChannelApi.ChannelListener listener = (ChannelApi.ChannelListener) target;
        this.request.zza(listener);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
