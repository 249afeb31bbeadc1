/*
 * Creates fixed-size thread pools for ExecutorFactory callers; a single-thread executor is a pool
 * of size one.
 */
package app.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultExecutorFactory implements ExecutorFactory {

    public DefaultExecutorFactory() {
    }

    @Override
    public final ExecutorService newThreadPool(int poolSize, ThreadFactory factory, int priority) {
        // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait instead
        // of adding threads; priority is not used.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
        // Idle threads, core ones included, exit after 60 seconds.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize the pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public final ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority) {
        return this.newThreadPool(1, threadFactory, priority);
    }

}
