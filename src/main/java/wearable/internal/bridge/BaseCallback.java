package wearable.internal.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.internal.zza;
import com.google.android.gms.wearable.internal.zzec;
import com.google.android.gms.wearable.internal.zzf;
import com.google.android.gms.wearable.internal.zzgi;
import com.google.android.gms.wearable.internal.zzgm;

/**
 * The wearable service's callback, each answer handed on under the name the bridge callbacks
 * override. One they do not override goes back to the served callback, which throws
 * UnsupportedOperationException.
 */
public class BaseCallback extends zza {
    public void a3(Status status) {
        super.zzx(status);
    }

    public void n2(zzgm response) {
        super.zzk(response);
    }

    public void V1(zzec response) {
        super.zzo(response);
    }

    public void v3(zzf response) {
        super.zzB(response);
    }

    public void w6(zzgi response) {
        super.zzC(response);
    }

    @Override
    public final void zzx(Status status) {
        a3(status);
    }

    @Override
    public final void zzk(zzgm response) {
        n2(response);
    }

    @Override
    public final void zzo(zzec response) {
        V1(response);
    }

    @Override
    public final void zzB(zzf response) {
        v3(response);
    }

    @Override
    public final void zzC(zzgi response) {
        w6(response);
    }
}
