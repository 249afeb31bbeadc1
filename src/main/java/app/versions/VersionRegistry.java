/*
 * Gives one process-wide registry, built when the class loads, whose version set is always empty.
 */
package app.versions;

import java.util.Collections;
import java.util.Set;

/**
 * The process-wide set of library versions registered at run time, beside those that the
 * component container contributes. Nothing in the app registers one.
 */
public final class VersionRegistry {
    private static final VersionRegistry INSTANCE = new VersionRegistry();

    public static VersionRegistry getInstance() {
        return INSTANCE;
    }

    public Set<LibraryVersion> getVersions() {
        // Collections.emptySet is immutable, so adding to the returned set throws.
        return Collections.emptySet();
    }
}
