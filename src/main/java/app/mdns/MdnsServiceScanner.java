/*
 * Tracks services found by mDNS, with one MdnsClient per network interface and entries keyed by
 * hostname. Each client response goes through processRecord, which adds, refreshes or replaces an
 * entry and reports the service as found or lost. A background thread wakes every 5 s and drops
 * entries whose expiry window has passed. The services map is the shared state, guarded by
 * synchronizing on the map itself. After an expiry, a message sent 1 s later stops scanning and
 * calls onScanTimeout; each further expiry pushes that message back.
 */
package app.mdns;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.mdns.DeviceScanner;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.mdns.MdnsClient;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.mdns.MdnsResponse;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MdnsServiceScanner extends DeviceScanner {

  /**
   * A tracked service, with the time it was last seen and its expiry window in milliseconds.
   */
  public class ServiceEntry {

    public final long ttl;

    public long lastSeen = SystemClock.elapsedRealtime();
    public ServiceInfo2 info;
    public boolean known;

    /**
     * Example: a record TTL of 120 s gives min(120 000, 30 000) = 30 000 ms plus 0 to 15 000 ms,
     * so the entry lasts 30 to 45 s. A TTL of 10 s gives 10 to 25 s.
     */
    public ServiceEntry( ServiceInfo2 info, long ttl) {
      this.info = info;
      // Up to 15 s of random slack on top of the record TTL, capped at 30 s.
      this.ttl = (long) (new Random().nextDouble() * 15000.0) + Math.min(ttl * 1000L, 30000L);
    }

    /**
     * With ttl 30 000 and lastSeen 100 000, the entry counts as expired from time 130 000 onward,
     * inclusive.
     */
    public boolean isExpired(final long time) {
      return (time - lastSeen) >= ttl;
    }
  }

  public final Map<String, ServiceEntry> services = new HashMap<>();
  public final String localName;
  public Thread scanThread;
  public boolean stopped;
  /**
   * The no-argument Handler constructor binds this handler to the looper of the thread that
   * creates the scanner. Message 1 is the scan timeout posted by scheduleTimeout.
   */
  public final Handler timeoutHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 1) {
        if (scanThread != null) {
          stopScanning();
        }
        onScanTimeout();
      }
    }
  };
  public final List<MdnsClient> clients = new ArrayList<>();

  public MdnsServiceScanner( Context ctx,  String localName) {
    super(ctx);
    this.localName = localName;
  }

  /**
   * Records with no IPv4 address are ignored, and only the first address is kept. An equal info
   * under the same hostname counts as a refresh. A different info replaces the entry, which
   * reports the old info as lost and then the new one as found. Both callbacks run after the lock
   * is released.
   */
  public final void processRecord( MdnsResponse record) {
    String name = record.getHostname();
    ServiceInfo2 removed = null;
    ServiceInfo2 added = null;
    synchronized (services) {
      List<Inet4Address> addresses = record.getAddresses();
      if (addresses == null || addresses.isEmpty()) {
        return;
      }
      ServiceInfo2 info = new ServiceInfo2(record.getServiceName(), addresses.get(0), record.getHostname(),
          record.getPort(), record.getTextRecords());
      ServiceEntry prevEntry = services.get(name);
      if (prevEntry != null) {
        if (info.equals(prevEntry.info)) {
          // lastSeen only moves forward for entries whose known flag is false.
          if (!prevEntry.known) {
            prevEntry.lastSeen = SystemClock.elapsedRealtime();
          }
          onServiceRefreshed(info);
          return;
        }
        removed = prevEntry.info;
        services.remove(name);
      }
      services.put(name, new ServiceEntry(info, record.getTtl()));
      added = info;
    }
    if (removed != null) {
      onServiceLost(removed);
    }
    if (added != null) {
      onServiceFound(added);
    }
  }

  /**
   * Runs on scanThread until stopped is set. An interrupt from stopScanning ends the sleep and
   * returns. An interrupt while not stopped only starts the sweep early. Lost callbacks are posted
   * to the scanner's handler rather than run while the lock is held.
   */
  public void expireLoop() {
    while (!stopped) {
      try {
        Thread.sleep(5000);
      } catch (InterruptedException e) {
        if (stopped) {
          return;
        }
      }
      synchronized (services) {
        long time = SystemClock.elapsedRealtime();
        Iterator<Map.Entry<String, ServiceEntry>> iterator = services.entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry<String, ServiceEntry> entry = iterator.next();
          ServiceEntry serviceEntry = entry.getValue();
          if (serviceEntry.isExpired(time)) {
            final ServiceInfo2 info = serviceEntry.info;
            getHandler().post(new Runnable() {
              @Override
              public void run() {
                onServiceLost(info);
              }
            });
            // Removing through the iterator allows removal during the sweep, and each removal
            // restarts the 1 s timeout.
            iterator.remove();
            scheduleTimeout();
          }
        }
      }
    }
  }

  /**
   * Calls onServicesCleared only when there was something to clear, and does so outside the lock.
   */
  @Override
  public void clearServices() {
    boolean cleared;
    synchronized (services) {
      cleared = !services.isEmpty();
      if (cleared) {
        services.clear();
      }
    }
    if (cleared) {
      onServicesCleared();
    }
  }

  @Override
  public void startScanning( List<NetworkInterface> ifaces) {
    if (ifaces.isEmpty()) {
      return;
    }
    for ( NetworkInterface iface : ifaces) {
      MdnsClient client = new MdnsClient(localName, iface) {
        @Override
        public void onResponse( MdnsResponse record) {
          MdnsServiceScanner.this.processRecord(record);
        }
      };
      try {
        client.start();
        clients.add(client);
      } catch (IOException io) {
      }
    }
    stopped = false;
    scanThread = new Thread(new Runnable() {
      @Override
      public void run() {
        expireLoop();
      }
    });
    scanThread.start();
  }

  @Override
  public void stopScanning() {
    if (!clients.isEmpty()) {
      for ( MdnsClient client : clients) {
        client.stop();
      }
      clients.clear();
    }
    stopped = true;
    if (scanThread != null) {
      scanThread.interrupt();
      try {
        scanThread.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      scanThread = null;
    }
    if (timeoutHandler.hasMessages(1)) {
      timeoutHandler.removeMessages(1);
    }
  }

  /**
   * Returns a copy, so callers can iterate over it without holding the lock.
   */
  public List<ServiceInfo2> getServices() {
    List<ServiceInfo2> serviceInfos = new ArrayList<>();
    synchronized (services) {
      for ( ServiceEntry entry : services.values()) {
        serviceInfos.add(entry.info);
      }
    }
    return serviceInfos;
  }

  public final void scheduleTimeout() {
    if (timeoutHandler.hasMessages(1)) {
      timeoutHandler.removeMessages(1);
    }
    timeoutHandler.sendEmptyMessageDelayed(1, 1000);
  }
}
