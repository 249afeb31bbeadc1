/*
 * Builds a Firebase ComponentRuntime with a Context, two library version components and the
 * collecting LibraryVersionComponent. It then checks that VersionReporter's string lists each
 * library as name/version.
 */
package app.versions;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionComponentTest {

    @Test
    public void userAgentJoinsEachContainerVersionAsNameSlashVersion() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(LibraryVersionComponents.constant("kotlin", "2.2"))
                .addComponent(LibraryVersionComponents.fromContextExtractor("app", Context::getPackageName))
                .addComponent(LibraryVersionComponent.getComponent())
                .build();
        VersionReporter reporter = runtime.get(VersionReporter.class);

        // Comparing as sets ignores the order of the space-separated entries, so "kotlin/2.2
        // app/pkg" matches in either order.
        assertEquals(new HashSet<>(Arrays.asList("kotlin/2.2", "app/" + context.getPackageName())),
                new HashSet<>(Arrays.asList(reporter.getVersionString().split(" "))));
    }
}
