package app.versions;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * Builder for producing components that contribute a library version.
 */
public class LibraryVersionComponents {

    /**
     * A version extractor is something that will return a library version dependent on a Context
     */
    public interface VersionExtractor<T> {

        /**
         * Extracts the library version from the given value.
         *
         * @param t The value the version is read from.
         * @return the library version
         */
        String extractVersion(T t);
    }

    /** Produces a component contributing a {@link LibraryVersion} read from the {@link Context}. */
    public static Component<?> fromContextExtractor(
            String library, VersionExtractor<Context> contextExtractor) {
        // The version is read when the container creates this component, not here. A Context must
        // be available in the container.
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(container -> resolveFromContext(library, contextExtractor, container))
                .build();
    }

    /**
     * Produces a component contributing a {@link LibraryVersion} with the provided version string.
     */
    public static Component<?> constant(String library, String version) {
        // The value is built immediately, so null arguments throw at this call rather than later
        // in the container.
        return Component.intoSet(LibraryVersion.create(library, version), LibraryVersion.class);
    }

    public static LibraryVersion resolveFromContext(
            String libraryName, VersionExtractor extractor, ComponentContainer container) {
        // A null result from the extractor makes LibraryVersion.create throw NullPointerException.
        return LibraryVersion.create(libraryName, extractor.extractVersion((Context) container.get(Context.class)));
    }
}
