/*
 * Returns the current configuration locale as a string chosen by mode: 1 or 2 give it with
 * underscores turned into hyphens, so en_US becomes en-US; 3 gives en_US unchanged; any other mode
 * gives null.
 */
package app.remote;

import android.content.Context;

import java.util.Locale;

public class LocaleHelper {
    public static String getLocaleTag(Context context, int mode) {
        String tag;
        Locale locale = context.getResources().getConfiguration().locale;
        if (mode != 1) {
            tag = null;
            if (mode == 2) {
                tag = "" + locale.toString().replace('_', '-');
            } else if (mode == 3) {
                tag = "" + locale.toString();
            }
        } else {
            tag = "" + locale.toString().replace('_', '-');
        }
        return tag;
    }
}
