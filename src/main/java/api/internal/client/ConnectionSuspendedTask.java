/*
 * A StateTask that, when executed, reports a suspension with cause 1 to the ConnectingState it was
 * built with.
 */
package api.internal.client;

public final class ConnectionSuspendedTask extends StateTask {
    public final ConnectingState state;

    public ConnectionSuspendedTask(ConnectingState connectingState, ClientState clientState) {
        super(clientState);
        this.state = connectingState;
    }

    @Override
    public final void execute() {
        this.state.onConnectionSuspended(1);
    }
}
