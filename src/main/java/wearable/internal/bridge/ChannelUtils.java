/*
 * Static helpers that check a public Channel and cast it to zzbi; toInternalChannel just delegates
 * to requireInternalChannel.
 */
package wearable.internal.bridge;

import com.google.android.gms.wearable.ChannelClient;
import com.google.android.gms.wearable.internal.zzbi;

public final class ChannelUtils extends ChannelClient {

    public static zzbi toInternalChannel(com.google.android.gms.wearable.Channel channel) {
        return requireInternalChannel(channel);
    }

    // Rejects null, then casts to the internal channel type.
    public static zzbi requireInternalChannel(com.google.android.gms.wearable.Channel channel) {
        com.google.android.gms.common.internal.j_2.l(channel, "channel must not be null");
        // Any Channel that isn't a zzbi throws ClassCastException here.
        return (zzbi) channel;
    }
}
