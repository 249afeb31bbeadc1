/*
 * Builds the app's notifications and the PendingIntents behind them. buildNotification is the
 * common path for the capture and failure notifications, while buildRemoteNotification builds the
 * remote-control one with an activity tap target and a stop action backed by a broadcast. Every
 * PendingIntent uses request code 0 and picks its flags by SDK level: FLAG_CANCEL_CURRENT with
 * FLAG_IMMUTABLE from API 23, where FLAG_IMMUTABLE exists, and FLAG_UPDATE_CURRENT below it.
 */
package app.remote;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.ClientListenerService;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.CoreRemoteActivity;

public class NotificationHelper {
    public static int captureNotificationId = 370;
    public static int failedNotificationId = 369;

    public static Notification buildCaptureNotification(Context context) {
        // Targets ClientListenerService with the bug_report extra set to cancel, so tapping the
        // notification delivers that extra to the service when contentIntent finds no activity for
        // the intent.
        return buildNotification(context,
                new Intent(context, ClientListenerService.class)
                        .putExtra("com.google.android.tv.remote.bug_report",
                                "cancel"), context.getText(R.string.title_capturing),
                context.getText(R.string.cancel_bugreport));
    }

    public static Notification buildFailedNotification(Context context) {
        return buildNotification(context,
                new Intent(context, CoreRemoteActivity.class),
                context.getText(R.string.title_failed),"");
    }

    public static Notification buildNotification(Context context, Intent intent,
                                                 CharSequence title, CharSequence text) {
        // Both branches build the same notification with sound, auto-cancel on tap, the app icon
        // and color; only the PendingIntent flags differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (
                    new NotificationCompat.Builder(context)).setDefaults(NotificationCompat.DEFAULT_SOUND).setAutoCancel(true).setSmallIcon(R.drawable.ic_notification).setColor(
                    context.getResources().getColor(R.color.remote_input_background)).setTicker(
                    title).setContentTitle(title).setContentText(text).setContentIntent(
                    contentIntent(context, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build();
        }
        return (
                new NotificationCompat.Builder(context)).setDefaults(NotificationCompat.DEFAULT_SOUND).setAutoCancel(true).setSmallIcon(R.drawable.ic_notification).setColor(
                context.getResources().getColor(R.color.remote_input_background)).setTicker(
                title).setContentTitle(title).setContentText(text).setContentIntent(
                contentIntent(context, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
    }

    private static PendingIntent contentIntent(Context context, Intent intent, int flags) {
        // resolveActivity returns null when no activity matches the intent, and that alone decides
        // between an activity and a service PendingIntent for the same intent.
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            return PendingIntent.getActivity(context, 0, intent, flags);
        }
        return PendingIntent.getService(context, 0, intent, flags);
    }

    public static PendingIntent buildKillServiceIntent(Context context) {
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The intent names only the KILL_SERVICE action, not a component; it fires when the
            // stop action added in buildRemoteNotification is tapped.
            pendingIntent = PendingIntent.getBroadcast(context,
                    0, new Intent("com.google.android.tv.remote.KILL_SERVICE"),
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context,
                    0, new Intent("com.google.android.tv.remote.KILL_SERVICE"),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    public static PendingIntent buildActivityIntent(Context context) {
        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, CoreRemoteActivity.class),
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, CoreRemoteActivity.class),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return pendingIntent;
    }

    public static Notification buildRemoteNotification(Context context, String hubName) {
        String title = context.getString(R.string.app_name);
        PendingIntent buildActivityIntent = buildActivityIntent(context);
        // No setAutoCancel here, so the notification stays after a tap; the body shows hubName and
        // the tap opens CoreRemoteActivity through buildActivityIntent.
        return (
                new NotificationCompat.Builder(context)).setContentTitle(title).setSmallIcon(R.drawable.ic_notification).setColor(
                context.getResources().getColor(R.color.remote_input_background)).setContentText(hubName)
                .setContentIntent(buildActivityIntent).addAction(
                Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? R.drawable.ic_notifications_remotestop_light : R.drawable.ic_notifications_remotestop_dark,
                context.getResources().getString(R.string.close_remote_control),
                buildKillServiceIntent(context))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
    }
}
