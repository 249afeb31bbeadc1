package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide set of library versions registered at run time, beside those that the
 * component container contributes.
 */
public final class VersionRegistry {
    private static final VersionRegistry INSTANCE = new VersionRegistry();

    private final Set<LibraryVersion> versions = new HashSet<>();

    public static VersionRegistry getInstance() {
        return INSTANCE;
    }

    public void registerVersion(String library, String version) {
        synchronized (versions) {
            versions.add(LibraryVersion.create(library, version));
        }
    }

    /** A copy, so callers may iterate it while other threads register. */
    public Set<LibraryVersion> getVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
