package wearable.internal.bridge;

import com.google.android.gms.common.api.Status;

import java.util.List;

import wearable.ConnectedNode;
import wearable.NodeDirectory;

public final class ItemListResult implements NodeDirectory.NodeListResult {
    public final Status status;
    public final List<ConnectedNode> items;

    public ItemListResult(Status status, List<ConnectedNode> items) {
        this.status = status;
        this.items = items;
    }

    @Override
    public final List<ConnectedNode> getNodes() {
        // Returns the stored list itself, not a copy, so changes made by a caller show in this
        // result.
        return this.items;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
