package app.libversion;

import android.content.Context;

import c8.m_2;
import c8.x_2;

import java.util.HashSet;

public final class LibraryVersionComponent {

    public interface VersionProvider<T> {
        String getVersion(Context context);
    }

    /**
     * Registers a version known up front under LibraryVersionInfo. The factory holds the prebuilt
     * object, so there are no dependencies.
     */
    public static c8.b_2<?> create(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        HashSet interfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet extras = new HashSet<>();
        interfaces.add(x_2.a(LibraryVersionInfo.class));
        c8.a_2 factory = new c8.a_2(libraryVersion);
        // The sets are passed as fresh copies, so later changes to the local sets do not reach the
        // component.
        return new c8.b_2<>(null, new HashSet<>(interfaces), new HashSet<>(dependencies), 0, 1, factory, extras);
    }

    /**
     * The version is worked out later from a Context, so the component must declare Context as a
     * dependency.
     */
    public static c8.b_2<?> createWithProvider(String libraryName, VersionProvider<Context> versionProvider) {
        Class[] extraInterfaces = new Class[0];
        HashSet interfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet extras = new HashSet<>();
        interfaces.add(x_2.a(LibraryVersionInfo.class));
        for (Class extraInterface : extraInterfaces) {
            if (extraInterface == null) {
                throw new NullPointerException("Null interface");
            }
            interfaces.add(x_2.a(extraInterface));
        }
        m_2 dependency = m_2.a(Context.class);
        // A component may not depend on a type it provides. Only LibraryVersionInfo is provided
        // here, so Context passes.
        if (interfaces.contains(dependency.a)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
        LibraryVersionFactory factory = new LibraryVersionFactory(libraryName, versionProvider);
        return new c8.b_2<>(null, new HashSet<>(interfaces), new HashSet<>(dependencies), 0, 1, factory, extras);
    }
}
