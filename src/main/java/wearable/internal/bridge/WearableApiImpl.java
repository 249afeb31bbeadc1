/*
 * Implements b_2 by building request objects and passing each one to the client's g, returning
 * whatever g returns as an AsyncResult. a builds an h_2 from the node id, path and data; b builds
 * an i_2 around the listener; c adds the listener through addListenerWithFilters with one
 * IntentFilter for the MESSAGE_RECEIVED action.
 */
package wearable.internal.bridge;

import android.content.IntentFilter;

import com.google.android.gms.common.api.Status;

import results.AsyncResult;

public final class WearableApiImpl implements com.google.android.gms.wearable.b_2 {

    public static final AsyncResult<Status> addListenerWithFilters(com.google.android.gms.common.api.c_2 googleApiClient,
            com.google.android.gms.wearable.b_2.a_2 listener, IntentFilter[] intentFilters) {
        // The client's o is called with the listener first; its result goes into the j_2 alongside
        // the filters, with null as the last argument.
        com.google.android.gms.common.api.internal.d_2 holder = googleApiClient.o(listener);
        return googleApiClient.g(new com.google.android.gms.wearable.internal.j_2(googleApiClient, listener, holder,
                intentFilters, null));
    }

    @Override
    public final AsyncResult<com.google.android.gms.wearable.b_2.b_3> a(
            com.google.android.gms.common.api.c_2 googleApiClient, String nodeId, String path, byte[] data) {
        return googleApiClient.g(new com.google.android.gms.wearable.internal.h_2(this, googleApiClient, nodeId, path,
                data));
    }

    @Override
    public final AsyncResult<Status> b(com.google.android.gms.common.api.c_2 googleApiClient,
            com.google.android.gms.wearable.b_2.a_2 listener) {
        return googleApiClient.g(new com.google.android.gms.wearable.internal.i_2(this, googleApiClient, listener));
    }

    @Override
    public final AsyncResult<Status> c(com.google.android.gms.common.api.c_2 googleApiClient,
            com.google.android.gms.wearable.b_2.a_2 listener) {
        return addListenerWithFilters(googleApiClient, listener,
                new IntentFilter[]{IntentFilterFactory.forAction("com.google.android.gms.wearable.MESSAGE_RECEIVED")});
    }
}
