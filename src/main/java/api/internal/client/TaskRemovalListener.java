/*
 * A completion listener that removes its TaskCompletionSource from the ClientManager's tracked
 * collection once the task ends, whatever the outcome.
 */
package api.internal.client;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemovalListener implements OnCompleteListener {
    public final TaskCompletionSource taskCompletionSource;
    // outer class variable
    public final ClientManager clientManager;

    public TaskRemovalListener(ClientManager clientManager, TaskCompletionSource taskCompletionSource) {
        this.clientManager = clientManager;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        // The finished Task is not read, so success, failure and cancellation all lead to the same
        // removal.
        ClientManager.getTaskCompletionSources(this.clientManager).remove(this.taskCompletionSource);
    }
}
