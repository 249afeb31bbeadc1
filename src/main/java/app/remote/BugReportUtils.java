package app.remote;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class BugReportUtils {
    public static final String ACTION_BUG_REPORT = "android.intent.action.BUG_REPORT";

    /**
     * Returns an explicit intent for the first service handling ACTION_BUG_REPORT, or null when
     * none exists.
     */
    public static Intent createBugReportIntent(final Context c) {
        return resolveServiceIntent(c, ACTION_BUG_REPORT, null);
    }

    /**
     * Returns a {@link Bitmap} containing a screen shot of the current screen contents, converted
     * to {@link Bitmap.Config#RGB_565} and scaled down until it holds at most 256 KB, or
     * {@code null} if it cannot be taken.
     */
    public static Bitmap captureScreenshot(final Activity activity) {
        try {
            final View root = activity.getWindow().getDecorView().getRootView();
            // Remembered so that a cache the view was already using is left in place afterwards.
            final boolean isDrawingCacheEnabled = root.isDrawingCacheEnabled();
            root.setDrawingCacheEnabled(true);
            final Bitmap bitmap = root.getDrawingCache();
            final Bitmap result = bitmap != null ? scaleBitmap(bitmap) : null;

            // Restore the drawing cache state only if it was disabled before.
            if (!isDrawingCacheEnabled) {
                root.setDrawingCacheEnabled(false);
                root.destroyDrawingCache();
            }
            return result;
        } catch (final Exception e) {
            return null;
        }
    }

    public static Intent resolveServiceIntent(final Context c, final String action,
                                               final String packageName) {
        final Intent intent = new Intent(action);
        // A null or empty packageName leaves the intent open to any package.
        if (!TextUtils.isEmpty(packageName)) {
            // Need to specify the component
            intent.setPackage(packageName);
        }
        final List<ResolveInfo> services = c.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.size() == 0) {
            return null;
        } else {
            // When several services match, only the first is used.
            final ResolveInfo ri = services.get(0);
            return new Intent().setClassName(ri.serviceInfo.packageName, ri.serviceInfo.name);
        }
    }

    public static boolean isBugReportAvailable(final Context c) {
        final Intent bugReportIntent = createBugReportIntent(c);
        return (bugReportIntent != null && BugReportUtils.hasResolvableService(c, bugReportIntent));
    }

    /**
     * Returns whether there's at least one resolvable service for a given {@link Intent}.
     *
     * @param intent The Intent to resolve.
     * @return {@code true} if there's a service that can handle this Intent.
     */
    public static boolean hasResolvableService(final Context c, final Intent intent) {
        // Uses MATCH_DEFAULT_ONLY, whereas resolveServiceIntent queries with no flags, so the two
        // lookups can disagree.
        return !c.getPackageManager().queryIntentServices(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .isEmpty();
    }

    /**
     * Sends a screenshot of the given {@code activity} to the bug reporting service. Does nothing
     * if no bug reporting service is available.
     *
     * @param activity the {@link Activity} to take the screenshot of.
     */
    public static void sendScreenshotToService(final Activity activity) {
        // If no bug reporting tool is available, there's no point in performing any work.
        if (!BugReportUtils.isBugReportAvailable(activity)) {
            return;
        }

        final ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(final ComponentName className, final IBinder service) {
                try {
                    final Parcel data = Parcel.obtain();
                    final Bitmap bitmap = BugReportUtils.captureScreenshot(activity);
                    if (null != bitmap) {
                        bitmap.writeToParcel(data, 0);
                    }
                    // Transaction code 1 with no reply. If capture failed, an empty parcel is
                    // still sent.
                    service.transact(1, data, null, 0);
                } catch (final RemoteException ignore) {
                } finally {
                    // Runs in finally so the binding is released even when the transaction fails.
                    activity.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(final ComponentName className) {
            }
        };

        // Resolved again here. A null result skips binding, so the callback never runs.
        final Intent intent = createBugReportIntent(activity);
        if (null != intent) {
            activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Maximum amount of data transferred to the bug report tool.
     */
    private static final int MAXIMUM_BUG_REPORT_DATA_SIZE = 1024 * 64 * 4; // 256 KB

    /**
     * RGB_565 uses 2 bytes per pixel, and halving both sides quarters the size. Example: 1920x1080
     * is 4,147,200 bytes; after three halvings, 480x270 is 259,200, under 262,144.
     */
    public static Bitmap scaleBitmap(final Bitmap original) {
        final Bitmap copy = original.copy(Bitmap.Config.RGB_565, false);
        int width = copy.getWidth();
        int height = copy.getHeight();
        while (width * height * 2 > MAXIMUM_BUG_REPORT_DATA_SIZE) {
            width /= 2;
            height /= 2;
        }
        // If no halving was needed, the RGB_565 copy is returned unscaled.
        return width == copy.getWidth() ? copy : Bitmap.createScaledBitmap(copy, width, height,
                true);
    }
}
