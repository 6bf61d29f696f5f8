/*
 * Component factory that builds a new LibraryVersion on each create call, taking the Context from
 * the container and asking the VersionProvider for the version string.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionFactory implements ComponentFactory<LibraryVersionInfo> {
    public final String libraryName;
    public final LibraryVersionComponent.VersionProvider versionProvider;

    @Override
    public final LibraryVersionInfo create(ComponentContainer container) {
        // A null version from the provider makes the LibraryVersion constructor throw
        // NullPointerException.
        return new LibraryVersion(this.libraryName, this.versionProvider.getVersion(container.get(Context.class)));
    }

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }
}
