package wearable.internal.bridge;

import com.google.android.gms.common.api.Status;

/**
 * A result whose only observable state is its status.
 */
public final class StatusResult implements com.google.android.gms.wearable.b_2.b_3 {
    public final Status status;

    public StatusResult(Status status, int size) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
