package api.internal.client;

import app.concurrent.NamedThreadFactory;
import app.executors.ExecutorFactoryHolder;
import app.executors.IntConstants;

import java.util.concurrent.ExecutorService;

/**
 * One process-wide executor, created at class load, whose threads take their name from
 * "GAC_Transform".
 */
public final class ExecutorHolder {
    public static final ExecutorService EXECUTOR = ExecutorFactoryHolder.getFactory().newExecutor(
            new NamedThreadFactory("GAC_Transform"), IntConstants.first);

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
