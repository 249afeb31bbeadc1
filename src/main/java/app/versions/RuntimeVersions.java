package app.versions;

import kotlin.KotlinVersion;

/**
 * Returns the runtime language version, or {@code null} when it is not available.
 */
public final class RuntimeVersions {

    public static String getVersion() {
        // Only NoClassDefFoundError becomes null; other errors propagate.
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
