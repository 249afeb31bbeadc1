/*
 * Pairs an ApiKey with a TaskCompletionSource<Boolean> in two public mutable fields, and returns
 * each through a plain getter with no checks.
 */
package api.internal.client;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiTaskHolder {
    public ApiKey<?> apiKey;
    public TaskCompletionSource<Boolean> taskCompletionSource;

    public final ApiKey<?> getApiKey() {
        return apiKey;
    }

    public final TaskCompletionSource<Boolean> getTaskCompletionSource() {
        return taskCompletionSource;
    }
}
