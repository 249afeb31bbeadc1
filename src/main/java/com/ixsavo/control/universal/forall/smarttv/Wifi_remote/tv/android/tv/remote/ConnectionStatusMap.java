/*
 * Gives each listed ClientListenerService.Status constant a fixed number from 1 to 4, stored at
 * that constant's ordinal.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

public class ConnectionStatusMap {
    /**
     * The array is sized from the enum at class load, so every ordinal is a valid index, and a
     * constant not listed below keeps 0.
     */
    public static final int[] statusIndexes = new int[ClientListenerService.Status.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            statusIndexes[ClientListenerService.Status.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusIndexes[ClientListenerService.Status.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusIndexes[ClientListenerService.Status.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusIndexes[ClientListenerService.Status.NO_CONNECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
