/*
 * Wraps one Status as a Result, and getStatus returns exactly the object given to the constructor,
 * even if that was null.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * A result that carries nothing but its status.
 */
public final class StatusOnlyResult implements Result {
    public final Status status;

    public StatusOnlyResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
