/*
 * Holds a Status and a list of Nodes and returns them as a GetConnectedNodesResult; getNodes hands
 * back the very list it was given, not a copy.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;

import java.util.List;

public final class ItemListResult implements NodeApi.GetConnectedNodesResult {
    public final Status status;
    public final List<Node> items;

    public ItemListResult(Status status, List<Node> items) {
        this.status = status;
        this.items = items;
    }

    @Override
    public final List<Node> getNodes() {
        return this.items;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
