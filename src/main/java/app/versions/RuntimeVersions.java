package app.versions;

import runtime.LanguageVersion;

/**
 * Returns the runtime language version, or {@code null} when it is not available.
 */
public final class RuntimeVersions {

    public static String getVersion() {
        // Only NoClassDefFoundError becomes null; other errors propagate.
        try {
            return LanguageVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
