package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Android SDK's compile-time marker androidx.annotation.RecentlyNonNull, which the
 * SDK's android.jar holds and no served jar (nor Robolectric's android-all) does. It marks only.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
