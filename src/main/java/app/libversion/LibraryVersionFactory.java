package app.libversion;

import android.content.Context;

import c8.y_2;

public final class LibraryVersionFactory implements c8.e_2 {
    public final String libraryName;
    public final LibraryVersionComponent.VersionProvider versionProvider;

    /**
     * A new LibraryVersion is built on every call. Its version is taken from the provider, using
     * the Context the container supplies.
     */
    @Override
    public final Object b(y_2 container) {
        return new LibraryVersion(this.libraryName, this.versionProvider.getVersion(container.a(Context.class)));
    }

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }
}
