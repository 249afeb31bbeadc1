/*
 * Checks that the factory's single-thread executor creates its thread through the given
 * NamedThreadFactory, so submitted work sees that thread name. Shutting down in finally lets the
 * worker thread end even when the assertion fails.
 */
package app.executors;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {

    @Test
    public void factoryExecutorRunsWorkOnNamedThread() throws Exception {
        ExecutorService executor = ExecutorFactoryHolder.getFactory()
                .newSingleThreadExecutor(new NamedThreadFactory("GAC_Transform"), IntConstants.first);
        try {
            assertEquals("GAC_Transform", executor.submit(() -> Thread.currentThread().getName()).get());
        } finally {
            executor.shutdown();
        }
    }
}
