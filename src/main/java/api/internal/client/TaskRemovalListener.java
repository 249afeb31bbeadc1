package api.internal.client;

import app.tasks.OnCompleteListener;
import app.tasks.TaskCompletionSource;

/**
 * When the task completes, drops its completion source from the manager's set so finished sources
 * are not kept there.
 */
public final class TaskRemovalListener implements OnCompleteListener {
    public final TaskCompletionSource taskCompletionSource;
    // outer class variable
    public final ClientManager clientManager;

    public TaskRemovalListener(ClientManager clientManager, TaskCompletionSource taskCompletionSource) {
        this.clientManager = clientManager;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.c_2 task) {
        ClientManager.getTaskCompletionSources(this.clientManager).remove(this.taskCompletionSource);
    }
}
