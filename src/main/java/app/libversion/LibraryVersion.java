/*
 * Immutable value pairing a library name with its version string. The constructor rejects nulls,
 * and equality accepts any LibraryVersionInfo with equal name and version, not just this class.
 */
package app.libversion;

public final class LibraryVersion extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return builder.append(this.version).append("}").toString();
    }

    public LibraryVersion(String libraryName, String version) {
        // libraryName is checked first, so when both are null the message is "Null libraryName".
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing through the LibraryVersionInfo getters lets other implementations with
        // matching values be equal to this one.
        if (obj instanceof LibraryVersionInfo) {
            LibraryVersionInfo other = (LibraryVersionInfo) obj;
            if (this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the multiplier 1000003: the name's hash XOR 1000003, times
        // 1000003, XOR the version's hash, so swapping name and version usually changes the
        // result.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
