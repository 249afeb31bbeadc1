package api.internal.client;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskApiUtil {
    /** Sets the given result or exception to the given task completion source. */
    public static <TResult> void setResultOrApiException(@RecentlyNonNull Status status, TResult result, @RecentlyNonNull TaskCompletionSource<TResult> taskCompletionSource) {
        // When isSuccess() holds, the task gets the result; otherwise it fails with an ApiException
        // carrying this same status.
        if (status.isSuccess()) {
            taskCompletionSource.setResult(result);
        } else {
            taskCompletionSource.setException(new ApiException(status));
        }
    }

    /**
     * Void tasks complete with a null result on success.
     */
    public static void setVoidResultOrApiException(@RecentlyNonNull Status status, @RecentlyNonNull TaskCompletionSource<Void> taskCompletionSource) {
        setResultOrApiException(status, null, taskCompletionSource);
    }
}
