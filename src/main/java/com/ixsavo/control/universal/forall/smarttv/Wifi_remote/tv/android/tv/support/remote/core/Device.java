/*
 * Holds the hub fixed at construction beside a build record that is public and mutable, so it is
 * set after the object exists.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.core;

import app.remote.BuildInfo;
import hub.HubInfo;

/**
 * The TV a client talks to: the saved or discovered hub, and the build the TV reported in its
 * handshake answer (null until then).
 */
public class Device {
    public final HubInfo hubInfo;
    /**
     * Callers must allow for null here until something sets it.
     */
    public BuildInfo buildInfo;

    public Device(HubInfo hubInfo) {
        this.hubInfo = hubInfo;
    }

    public HubInfo getHubInfo() {
        return hubInfo;
    }

    public BuildInfo getBuildInfo() {
        return buildInfo;
    }

    @Override
    public String toString() {
        // Prints "null" for a null hub instead of throwing.
        return String.valueOf(hubInfo);
    }
}
