/*
 * Wraps the platform service, possibly null, behind an emitter check and two pass-through calls.
 */
package com.ixsavo.control.universal.forall.smarttv.utils;

import android.content.Context;

/**
 * The remotes' handle on the phone's IR emitter, over the platform's ConsumerIrManager. A phone
 * without that service has no emitter.
 */
public class ConsumerIrManager {
    private final android.hardware.ConsumerIrManager irManager;

    private ConsumerIrManager(android.hardware.ConsumerIrManager irManager) {
        this.irManager = irManager;
    }

    public static ConsumerIrManager getSupportConsumerIrManager(Context context) {
        // getSystemService gives null where the service is missing; the wrapper is returned all
        // the same.
        return new ConsumerIrManager((android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    public boolean hasIrEmitter() {
        // Only this method checks for null, so call it before the other two.
        return irManager != null && irManager.hasIrEmitter();
    }

    public android.hardware.ConsumerIrManager.CarrierFrequencyRange[] getCarrierFrequencies() {
        return irManager.getCarrierFrequencies();
    }

    public void transmit(int carrierFrequency, int[] pattern) {
        // Frequency in hertz; the pattern holds alternating on and off durations in microseconds.
        irManager.transmit(carrierFrequency, pattern);
    }
}
