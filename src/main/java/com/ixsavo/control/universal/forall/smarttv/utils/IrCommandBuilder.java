/*
 * Hands back the caller's own array, not a copy, so edits show in both.
 */
package com.ixsavo.control.universal.forall.smarttv.utils;

/**
 * Builds the on/off pattern that ConsumerIrManager.transmit sends.
 */
public class IrCommandBuilder {

    /** The durations in the order given: on, off, on, ... */
    public static int[] buildRawSequence(int... durations) {
        return durations;
    }
}
