/*
 * A zza whose zzx drops the Status, so that result reaches no one.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.internal.zza;

public final class StatusIgnoringCallback extends zza {
    @Override
    public final void zzx(Status status) {
    }
}
