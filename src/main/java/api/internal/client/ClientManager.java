/*
 * Owns two thread-safe sets of in-flight work, which callers reach through the static getters.
 * Both sets are created with the manager and never replaced, so a reference taken once stays valid
 * for the manager's life.
 */
package api.internal.client;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The pending results and task completion sources a client has handed out and not seen finish;
 * PendingResultRemovalCallback and TaskRemovalListener drop each one when it completes. Both sets
 * are synchronized, as those callbacks may run on any thread.
 */
public final class ClientManager {
    /**
     * Iterating a synchronizedSet still needs a synchronized block on the set itself; single add,
     * remove and contains calls do not.
     */
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(new HashSet<BasePendingResult<?>>());
    public final Set<TaskCompletionSource<?>> taskCompletionSources = Collections.synchronizedSet(new HashSet<TaskCompletionSource<?>>());

    public static Set<BasePendingResult<?>> getPendingResults(ClientManager clientManager) {
        return clientManager.pendingResults;
    }

    public static Set<TaskCompletionSource<?>> getTaskCompletionSources(ClientManager clientManager) {
        return clientManager.taskCompletionSources;
    }
}
