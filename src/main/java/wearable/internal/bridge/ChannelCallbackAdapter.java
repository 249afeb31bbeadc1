/*
 * Adapts a ChannelEventListener to a ChannelClient.a_2: each of the four channel events converts
 * its Channel with ChannelUtils.toInternalChannel and forwards it, plus any error code and close
 * reason, to b, a, c or d on the wrapped callback. Equality and hash code depend only on the
 * wrapped callback.
 */
package wearable.internal.bridge;

import com.google.android.gms.wearable.Channel;
import com.google.android.gms.wearable.ChannelClient;

import wearable.ChannelEventListener;

public final class ChannelCallbackAdapter implements ChannelEventListener {
    public final ChannelClient.a_2 channelCallback;

    public ChannelCallbackAdapter(ChannelClient.a_2 channelCallback) {
        this.channelCallback = channelCallback;
    }

    @Override
    public final void onChannelOpened(Channel channel) {
        // A Channel that isn't a zzbi fails the cast in ChannelUtils, so b is never reached.
        this.channelCallback.b(ChannelUtils.toInternalChannel(channel));
    }

    @Override
    public final void onChannelClosed(Channel channel, int errorCode, int closeReason) {
        this.channelCallback.a(ChannelUtils.toInternalChannel(channel), errorCode, closeReason);
    }

    @Override
    public final void onInputClosed(Channel channel, int errorCode, int closeReason) {
        this.channelCallback.c(ChannelUtils.toInternalChannel(channel), errorCode, closeReason);
    }

    @Override
    public final void onOutputClosed(Channel channel, int errorCode, int closeReason) {
        this.channelCallback.d(ChannelUtils.toInternalChannel(channel), errorCode, closeReason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact-class check means an adapter never equals any other listener type, even one
        // wrapping the same callback.
        if (other == null || ChannelCallbackAdapter.class != other.getClass()) {
            return false;
        }
        ChannelClient.a_2 otherCallback = ((ChannelCallbackAdapter) other).channelCallback;
        return this.channelCallback.equals(otherCallback);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, so a fresh adapter around the same callback finds an earlier one in
        // a hash set.
        return this.channelCallback.hashCode();
    }
}
