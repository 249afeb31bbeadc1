package wearable.internal.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.MessageApi;

/**
 * A sent message's result: its status and the request id that MessageApi.SendMessageResult asks for.
 */
public final class StatusResult implements MessageApi.SendMessageResult {
    public final Status status;
    public final int requestId;

    public StatusResult(Status status, int size) {
        this.status = status;
        this.requestId = size;
    }

    @Override
    public final int getRequestId() {
        return this.requestId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
