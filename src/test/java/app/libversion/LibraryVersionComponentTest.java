/*
 * Builds a Firebase ComponentRuntime from the given components and checks that both of
 * LibraryVersionComponent's factories add a LibraryVersion to the set of LibraryVersionInfo. The
 * provider form is called with the registered Context and declares a dependency on it, so a
 * runtime without a Context component fails to build.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.MissingDependencyException;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryVersionComponentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ComponentRuntime runtime(Component<?>... components) {
        // Using Runnable::run as the executor runs any start-up work on the calling thread.
        ComponentRuntime.Builder builder = ComponentRuntime.builder(Runnable::run);
        for (Component<?> component : components) {
            builder.addComponent(component);
        }
        return builder.build();
    }

    @Test
    public void bothComponentsResolveIntoTheSet() {
        // The provider returns "2.0" only when it is handed this test's context, so the expected
        // set also proves which context it got.
        ComponentRuntime runtime = runtime(
                Component.of(context, Context.class),
                LibraryVersionComponent.create("fixed", "1.0"),
                LibraryVersionComponent.createWithProvider("provided", c -> c == context ? "2.0" : "wrong context"));
        assertEquals(
                new HashSet<>(Arrays.asList(new LibraryVersion("fixed", "1.0"), new LibraryVersion("provided", "2.0"))),
                runtime.setOf(LibraryVersionInfo.class));
    }

    @Test(expected = MissingDependencyException.class)
    public void providerNeedsContext() {
        // build() throws before any assertion could run.
        runtime(LibraryVersionComponent.createWithProvider("provided", c -> "2.0"));
    }
}
