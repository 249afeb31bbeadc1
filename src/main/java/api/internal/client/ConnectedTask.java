/*
 * A StateTask whose execute calls q0(null) on the T0 field of the o_2 owner reached through the
 * ConnectingState it was built with.
 */
package api.internal.client;

public final class ConnectedTask extends StateTask {
    public final ConnectingState state;

    public ConnectedTask(ConnectingState connectingState, ClientState clientState) {
        super(clientState);
        this.state = connectingState;
    }

    @Override
    public final void execute() {
        ConnectingState.getOwner(this.state).T0.q0(null);
    }
}
