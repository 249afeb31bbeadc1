/*
 * Provides one single-thread executor, built once when the class initializes, whose threads come
 * from a NamedThreadFactory named GAC_Transform; getExecutor always returns that same instance.
 */
package api.internal.client;

import app.executors.ExecutorFactoryHolder;
import app.executors.IntConstants;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static final ExecutorService EXECUTOR = ExecutorFactoryHolder.getFactory().newSingleThreadExecutor(
            new NamedThreadFactory("GAC_Transform"), IntConstants.first);

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
