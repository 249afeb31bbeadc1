/*
 * Wraps an IBinder as an e_2 proxy, passing RemoteProxy the binder and the IWearableListener
 * interface name.
 */
package wearable.internal.bridge;

import android.os.IBinder;

import app.ipc.binder.RemoteProxy;

public final class WearableListenerProxy extends RemoteProxy implements com.google.android.gms.wearable.internal.e_2 {
    public WearableListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.wearable.internal.IWearableListener");
    }
}
