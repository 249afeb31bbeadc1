package app.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;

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

    @Test
    public void drawableCacheEvictsTheEldestBeyondItsSize() {
        DrawableCache cache = new DrawableCache();
        for (int i = 0; i <= cache.maxSize(); i++) {
            cache.put(i, new ColorDrawable(i));
        }
        assertNull(cache.get(0));
        assertNotNull(cache.get(1));
        assertEquals(cache.maxSize(), cache.size());
    }
}
