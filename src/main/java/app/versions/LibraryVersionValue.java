/*
 * Immutable LibraryVersion implementation whose equality and hash depend only on the library name
 * and the version, neither of which may be null.
 */
package app.versions;

import javax.annotation.Nonnull;

public final class LibraryVersionValue extends LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * libraryName is checked first, so when both are null the message is "Null libraryName".
     */
    public LibraryVersionValue(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
            } else {
                throw new NullPointerException("Null version");
            }
        } else {
            throw new NullPointerException("Null libraryName");
        }
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) other;
            // Compares through the getters, so any LibraryVersion with equal strings counts as
            // equal.
            return this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes both string hashes with the constant 1000003; this stays consistent with equals
        // because both use only the two strings.
        return this.version.hashCode() ^ (this.libraryName.hashCode() ^ 1000003) * 1000003;
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
