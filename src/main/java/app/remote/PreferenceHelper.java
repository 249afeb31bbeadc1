/*
 * Reads and writes the app's settings and the last hub per Wi-Fi network. Each accessor except
 * getHubKey returns its default or does nothing when context is null, and every write uses commit.
 * Hub connection info is stored as a URI string under a key built from the current SSID, so
 * switching networks switches which saved hub is found.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import hub.HubInfo;

/**
 * Every value lives in one preferences file opened with MODE_PRIVATE, private to the app.
 */
public class PreferenceHelper {
    public static boolean enabled = true;

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        if (context != null) {
            return context.getSharedPreferences("com.google.android.android.tv.remote.PREFERENCES", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public static int getControlMode(Context context) {
        if (context == null) {
            return 0;
        }
        // Both a null context and a missing key give mode 0.
        return context.getSharedPreferences("com.google.android.android.tv.remote.PREFERENCES", Context.MODE_PRIVATE).getInt("control_mode", 0);
    }

    public static HubInfo getConnectionInfo(Context context) {
        if (context == null) {
            return null;
        }
        // Key example: with SSID S, the value is read from last_hub_selected.S-connection-info;
        // the stored text is the URI that saveConnectionInfo wrote with toUri.
        String uri = context.getSharedPreferences("com.google.android.android.tv.remote.PREFERENCES", Context.MODE_PRIVATE).getString(getHubKey(context) + "-connection-info", null);
        if (uri != null) {
            return HubInfo.fromUri(Uri.parse(uri));
        }
        return null;
    }

    public static boolean isTosAccepted(Context context) {
        // TosFragment stores true on accepting; a first start has false.
        return getBooleanPref(context, "tos_needed", false);
    }

    public static String getHubKey(Context context) {
        // Needs a non-null context, unlike the other accessors, which check for null before
        // calling this.
        WifiInfo connectionInfo = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo();
        if (connectionInfo == null) {
            // With no Wi-Fi connection info, every such case shares the bare prefix key.
            return "last_hub_selected.";
        }
        return "last_hub_selected." + connectionInfo.getSSID();
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences.Editor edit = context.getSharedPreferences("com.google.android.android.tv.remote.PREFERENCES", Context.MODE_PRIVATE).edit();
            edit.putBoolean(key, value);
            // commit() writes synchronously.
            edit.commit();
        }
    }

    public static void saveConnectionInfo(Context context, HubInfo hubInfo) {
        if (context != null) {
            String hubKey = getHubKey(context);
            SharedPreferences.Editor edit = context.getSharedPreferences("com.google.android.android.tv.remote.PREFERENCES", Context.MODE_PRIVATE).edit();
            if (hubInfo == null) {
                // Putting a null string removes the key, so a later getConnectionInfo returns
                // null.
                edit.putString(hubKey + "-connection-info", null);
            } else {
                edit.putString(hubKey + "-connection-info", hubInfo.toUri().toString());
            }
            edit.commit();
        }
    }

    public static void setControlMode(Context context, int mode) {
        if (context != null) {
            SharedPreferences.Editor edit = context.getSharedPreferences("com.google.android.android.tv.remote.PREFERENCES", Context.MODE_PRIVATE).edit();
            edit.putInt("control_mode", mode);
            edit.commit();
        }
    }

    public static void setTosAccepted(Context context, boolean accepted) {
        putBooleanPref(context, "tos_needed", accepted);
    }

    public static boolean arePermissionsInformed(Context context) {
        // Defaults to true, so this reports true until setPermissionsInformed writes false.
        return getBooleanPref(context, "permissions_informed", true);
    }

    public static void setPermissionsInformed(Context context, boolean informed) {
        putBooleanPref(context, "permissions_informed", informed);
    }
}
