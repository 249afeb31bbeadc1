/*
 * Abstracts executor creation, so the factory held by ExecutorFactoryHolder can be replaced.
 */
package app.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority);

    ExecutorService newThreadPool(int poolSize, ThreadFactory threadFactory, int priority);
}
