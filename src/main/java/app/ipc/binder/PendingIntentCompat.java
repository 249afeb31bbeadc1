package app.ipc.binder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Holds the mutability flag, chosen once at class load.
 */
public final class PendingIntentCompat {

    /**
     * Mutability flag for {@link PendingIntent}: Not set.
     *
     */
    private static final int PENDING_INTENT_NOT_SET_MUTABILITY_FLAG = 0;

    /**
     * Mutability flag for {@link PendingIntent}: Mutable.
     *
     */
    private static final int PENDING_INTENT_MUTABILITY_FLAG = PendingIntent.FLAG_MUTABLE;

    /**
     * Mutability flag for {@link PendingIntent}.
     *
     */
    public static final int pendingIntentMutabilityFlag;

    static {
        // Mutable from API 31 on, or from API 30 when the codename is a single letter from S to Z.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Build.VERSION.CODENAME.length() == 1
                && Build.VERSION.CODENAME.charAt(0) >= 'S'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z')) {
            pendingIntentMutabilityFlag = PENDING_INTENT_MUTABILITY_FLAG;
        } else {
            // Zero adds no bits when OR-ed into PendingIntent flags, so callers can combine this
            // value unconditionally.
            pendingIntentMutabilityFlag = PENDING_INTENT_NOT_SET_MUTABILITY_FLAG;
        }
    }

    public static PendingIntent getActivityPendingIntent(final Context context,
                                                         int requestCode,
                                                         Intent intent,
                                                         int flags) {
        // flags reach the system unchanged, and the request code passed is always 0.
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

}
