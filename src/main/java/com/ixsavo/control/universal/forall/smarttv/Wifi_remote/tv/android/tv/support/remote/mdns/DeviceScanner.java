/*
 * Subclasses report from any thread through the three public on-methods, and report() turns each
 * into a fan-out to every added listener through the main looper's handler. The listener list is
 * the only state the reports share.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.mdns;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.mdns.ServiceInfo2;

import java.net.NetworkInterface;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the scanners that find TVs on the network. Found, lost and cleared services reach each
 * added {@link Listener} on the thread of {@link #getHandler()}, the main thread.
 */
public abstract class DeviceScanner {

  public interface Listener {
    void onServiceFound(ServiceInfo2 info);

    void onServiceLost(ServiceInfo2 info);

    void onServicesCleared();
  }

  private final Handler handler;
  /**
   * Copy-on-write, so a listener added during a fan-out is not called by that fan-out and does not
   * disturb it.
   */
  private final List<Listener> listeners = new CopyOnWriteArrayList<>();

  public DeviceScanner(Context context) {
    handler = new Handler(context.getMainLooper());
  }

  public Handler getHandler() {
    return handler;
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public abstract void startScanning(List<NetworkInterface> ifaces);

  public abstract void stopScanning();

  public abstract void clearServices();

  public void onServiceFound(ServiceInfo2 info) {
    report(() -> {
      for (Listener listener : listeners) {
        listener.onServiceFound(info);
      }
    });
  }

  public void onServiceLost(ServiceInfo2 info) {
    report(() -> {
      for (Listener listener : listeners) {
        listener.onServiceLost(info);
      }
    });
  }

  public void onServicesCleared() {
    report(() -> {
      for (Listener listener : listeners) {
        listener.onServicesCleared();
      }
    });
  }

  /**
   * These two hooks do nothing here; no listener hears of refreshes or timeouts unless a subclass
   * overrides them.
   */
  public void onServiceRefreshed(ServiceInfo2 info) {
  }

  public void onScanTimeout() {
  }

  private void report(Runnable report) {
    // On the main thread the listeners run before this call returns; from any other thread they
    // run when the posted task is dispatched.
    if (handler.getLooper() == Looper.myLooper()) {
      report.run();
    } else {
      handler.post(report);
    }
  }
}
