package wearable.internal.bridge;

import com.google.android.gms.common.api.Status;

public final class StatusIgnoringCallback extends BaseCallback {
    /**
     * The status is dropped; nothing is delivered or removed.
     */
    @Override
    public final void a3(Status status) {
    }
}
