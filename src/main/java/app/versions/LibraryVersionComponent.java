/*
 * Joins the injected set of LibraryVersion values into one name/version string at construction.
 * Each getVersionString call then appends whatever versions VersionRegistry holds at that moment.
 * getComponent declares the set dependency and points the factory at create. create reads that set
 * from the container and pairs it with VersionRegistry.getInstance().
 */
package app.versions;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * Component that reports the registered library versions as a single string of
 * {@code name/version} pairs separated by spaces.
 */
public class LibraryVersionComponent implements VersionReporter {

    /**
     * Computed once from the injected set, so later changes to that set are not reflected here.
     */
    public final String name;
    public final VersionRegistry versionSource;

    public LibraryVersionComponent(Set<LibraryVersion> versions, VersionRegistry versionSource) {
        this.name = describeVersions(versions);
        this.versionSource = versionSource;
    }

    public static Component<VersionReporter> getComponent() {
        return Component.builder(VersionReporter.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(LibraryVersionComponent::create)
                .build();
    }

    public static VersionReporter create(ComponentContainer container) {
        Set<LibraryVersion> allVersions = container.setOf(LibraryVersion.class);
        VersionRegistry source = VersionRegistry.getInstance();
        return new LibraryVersionComponent(allVersions, source);
    }

    /**
     * Example: a set holding a/1 and b/2 gives "a/1 b/2", in the set's iteration order; an empty
     * set gives "".
     */
    public static String describeVersions(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion version = it.next();
            builder.append(version.getLibraryName()).append('/').append(version.getVersion());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getVersionString() {
        // getVersions is called again below, so the appended part reflects that second call.
        if (versionSource.getVersions().isEmpty()) {
            return name;
        }
        return (name + ' ' + describeVersions(versionSource.getVersions()));
    }
}
