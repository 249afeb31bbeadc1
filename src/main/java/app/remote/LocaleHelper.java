package app.remote;

import android.content.Context;

import java.util.Locale;

public class LocaleHelper {
    /**
     * Modes 1 and 2 turn "en_US" into "en-US"; mode 3 keeps "en_US"; any other mode returns null.
     */
    public static String getLocaleTag(Context context, int i) {
        String str;
        Locale locale = context.getResources().getConfiguration().locale;
        if (i != 1) {
            str = null;
            if (i == 2) {
                str = "" + locale.toString().replace('_', '-');
            } else if (i == 3) {
                str = "" + locale.toString();
            }
        } else {
            str = "" + locale.toString().replace('_', '-');
        }
        return str;
    }
}
