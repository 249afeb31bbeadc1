/*
 * Builds a Status from a wearable status code, using the library's string for that code as the
 * status message.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.WearableStatusCodes;

/**
 * Turns a status code from the wearable service into a Status whose message names the code.
 */
public final class StatusMapper {
    public static Status fromCode(int code) {
        return new Status(code, WearableStatusCodes.getStatusCodeString(code));
    }
}
