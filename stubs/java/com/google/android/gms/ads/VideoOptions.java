package com.google.android.gms.ads;

/** Stand-in for the ad SDK's VideoOptions: the placeholder ads have no video. */
public class VideoOptions {
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
