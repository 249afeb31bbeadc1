/*
 * Notifier that passes the stored zzfj to a MessageListener's onMessageReceived. The listener must
 * be a MessageListener or the cast throws, and a failed notification does nothing.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.internal.zzfj;

public final class MessageDispatcher implements ListenerHolder.Notifier {
    public final zzfj message;

    public MessageDispatcher(zzfj message) {
        this.message = message;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((MessageApi.MessageListener) listener).onMessageReceived(this.message);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
