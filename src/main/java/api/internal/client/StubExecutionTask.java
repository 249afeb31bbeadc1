/*
 * An ExecutorBase subclass whose only constructor is protected and passes null to super.
 */
package api.internal.client;

import app.executors.ExecutorBase;

public final class StubExecutionTask extends ExecutorBase {
    protected StubExecutionTask() {
        super(null);
    }
}
