/*
 * Builds component-framework registrations that each contribute a LibraryVersionInfo to the set
 * that framework collects. create uses a fixed version and its factory returns one prebuilt
 * LibraryVersion; createWithProvider declares a required Context dependency and, through
 * LibraryVersionFactory, computes the version from that Context when the component is
 * instantiated.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;

import java.util.HashSet;

public final class LibraryVersionComponent {

    /**
     * Supplies a version string from a Context; the type parameter is not used by the method.
     */
    public interface VersionProvider<T> {
        String getVersion(Context context);
    }

    public static Component<?> create(String libraryName, String version) {
        // Built eagerly, so null arguments throw here at registration time, and every request gets
        // this same instance.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        HashSet interfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet extras = new HashSet<>();
        interfaces.add(Qualified.unqualified(LibraryVersionInfo.class));
        ComponentFactory<LibraryVersionInfo> factory = container -> libraryVersion;
        return Component.intoSetBuilder(LibraryVersionInfo.class).factory(factory).build();
    }

    public static Component<?> createWithProvider(String libraryName, VersionProvider<Context> versionProvider) {
        Class[] extraInterfaces = new Class[0];
        HashSet interfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet extras = new HashSet<>();
        interfaces.add(Qualified.unqualified(LibraryVersionInfo.class));
        for (Class extraInterface : extraInterfaces) {
            if (extraInterface == null) {
                throw new NullPointerException("Null interface");
            }
            interfaces.add(Qualified.unqualified(extraInterface));
        }
        // The factory calls container.get(Context.class), so the component must declare Context as
        // required for the container to supply it.
        Dependency dependency = Dependency.required(Context.class);
        if (interfaces.contains(dependency.getInterface())) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
        LibraryVersionFactory factory = new LibraryVersionFactory(libraryName, versionProvider);
        return Component.intoSetBuilder(LibraryVersionInfo.class).add(dependency).factory(factory).build();
    }
}
