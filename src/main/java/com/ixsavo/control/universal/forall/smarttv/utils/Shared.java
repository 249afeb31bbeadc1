/*
 * Reads and writes boolean flags in the app's default SharedPreferences through one eagerly
 * created instance; savePref is a static shortcut onto that same instance's write method.
 */
package com.ixsavo.control.universal.forall.smarttv.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's boolean settings (ads-free, permission dialog ...), kept in the default shared
 * preferences.
 */
public class Shared {
    private static final Shared instance = new Shared();

    public static Shared getInstance() {
        return instance;
    }

    /**
     * The Boolean is unboxed when passed to the boolean parameter, so a null value throws
     * NullPointerException.
     */
    public static void savePref(Context context, String key, Boolean value) {
        instance.saveBooleanToPreferences(key, value, context);
    }

    public void saveBooleanToPreferences(String key, boolean value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValueFromPreference(String key, boolean defaultValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }
}
