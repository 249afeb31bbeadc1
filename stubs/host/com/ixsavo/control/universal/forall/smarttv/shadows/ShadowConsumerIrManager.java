package com.ixsavo.control.universal.forall.smarttv.shadows;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the phone's IR emitter: a Robolectric shadow of android.hardware.ConsumerIrManager,
 * for which Robolectric 4.18.1 has none. It reports an emitter and its carrier range, and keeps
 * the last carrier frequency and pattern transmitted; setHasIrEmitter(false) runs the app as on a
 * phone without an emitter. Tests enable it with @Config(shadows = ShadowConsumerIrManager.class);
 * the README's start command (StartApp) enables it the same way.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    private static boolean hasIrEmitter = true;
    private static int lastFrequency;
    private static int[] lastPattern;

    @RealObject
    private ConsumerIrManager realManager;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasIrEmitter;
    }

    @Implementation
    protected ConsumerIrManager.CarrierFrequencyRange[] getCarrierFrequencies() {
        // One fixed carrier range of 30000 to 60000 Hz, whatever the hardware, where Android
        // reports the emitter's own ranges.
        return hasIrEmitter ? new ConsumerIrManager.CarrierFrequencyRange[] {realManager.new CarrierFrequencyRange(30000, 60000)} : null;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // Nothing is emitted: the call only keeps the frequency and a copy of the pattern for a
        // test to read.
        if (hasIrEmitter) {
            lastFrequency = carrierFrequency;
            lastPattern = pattern.clone();
        }
    }

    public static void setHasIrEmitter(boolean present) {
        hasIrEmitter = present;
    }

    public static int getLastFrequency() {
        return lastFrequency;
    }

    public static int[] getLastPattern() {
        return lastPattern;
    }

    @Resetter
    public static void reset() {
        hasIrEmitter = true;
        lastFrequency = 0;
        lastPattern = null;
    }
}
