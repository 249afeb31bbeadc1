package app.versions;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/**
 * Represents the version of a library in the application.
 */
@AutoValue
public abstract class LibraryVersion {

    /**
     * The name of the library.
     */
    @Nonnull
    public abstract String getLibraryName();

    /**
     * Never null for LibraryVersionValue, which rejects null at construction.
     */
    @Nonnull
    public abstract String getVersion();

    /**
     * Throws NullPointerException if either argument is null.
     */
    public static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersionValue(libraryName, version);
    }
}
