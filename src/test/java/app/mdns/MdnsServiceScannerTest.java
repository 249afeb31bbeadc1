/*
 * Drives MdnsServiceScanner against local mDNS responders on the loopback interface and checks the
 * found, lost and cleared events its listener gets. Responders started through tv() are stopped
 * after each test, together with the scan. Expiry runs on Robolectric's clock. The test moves time
 * forward, interrupts the scanner's background thread so it checks again, and waits until the
 * thread sleeps again. The last test feeds records straight into processRecord to see how changed,
 * repeated and cleared records are reported.
 */
package app.mdns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.mdns.DeviceScanner;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.mdns.MdnsResponse;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import standin.MdnsResponder;

@RunWith(RobolectricTestRunner.class)
public class MdnsServiceScannerTest {

  /**
   * Listener output in order as short strings, so a whole sequence can be compared in one assert.
   */
  private final List<String> events = new ArrayList<>();
  private final List<ServiceInfo2> found = new ArrayList<>();
  private final List<MdnsResponder> tvs = new ArrayList<>();
  private MdnsServiceScanner scanner;

  @Before
  public void setUp() {
    scanner = new MdnsServiceScanner(RuntimeEnvironment.getApplication(), MdnsConstants.SERVICE_TYPE);
    scanner.addListener(new DeviceScanner.Listener() {
      @Override
      public void onServiceFound(ServiceInfo2 info) {
        events.add("found " + info.getName() + ":" + info.getPort());
        found.add(info);
      }

      @Override
      public void onServiceLost(ServiceInfo2 info) {
        events.add("lost " + info.getName() + ":" + info.getPort());
      }

      @Override
      public void onServicesCleared() {
        events.add("cleared");
      }
    });
  }

  @After
  public void tearDown() {
    scanner.stopScanning();
    for (MdnsResponder tv : tvs) {
      tv.stop();
    }
  }

  /**
   * Starts a responder with the given name, port and text records, optionally without an address,
   * and registers it for teardown.
   */
  private MdnsResponder tv(String name, int port, Map<String, String> text, boolean withAddress) throws Exception {
    MdnsResponder tv = new MdnsResponder(name, port, text, withAddress);
    tv.start();
    tvs.add(tv);
    return tv;
  }

  private void scan() throws Exception {
    scanner.startScanning(Collections.singletonList(NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress())));
  }

  private void await(BooleanSupplier condition) throws InterruptedException {
    // Polls every 10 ms for up to five seconds and idles the main looper each round so callbacks
    // posted there run; on timeout it fails and shows the events so far.
    for (long end = System.nanoTime() + 5_000_000_000L; !condition.getAsBoolean(); Thread.sleep(10)) {
      assertTrue("timed out; events: " + events, System.nanoTime() < end);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Wakes the expiry loop and waits until it has checked once and sleeps again. */
  private void checkExpiry(Duration later) throws InterruptedException {
    ShadowSystemClock.advanceBy(later);
    Thread loop = scanner.scanThread;
    loop.interrupt();
    // The interrupt flag clears and the thread goes back to a timed wait only after the loop has
    // handled the wake-up, so this marks one finished check.
    await(() -> !loop.isInterrupted() && loop.getState() == Thread.State.TIMED_WAITING);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void tvThatStopsAnsweringIsLostAfterItsTtlAndTheScanTimesOut() throws Exception {
    MdnsResponder tv = tv("Den", 6466, Map.of(), true);
    scan();
    await(() -> found.size() == 1);
    tv.stop();
    // One second before the TTL runs out, the service must still be listed.
    checkExpiry(Duration.ofSeconds(MdnsResponder.TTL - 1));
    assertEquals(Collections.singletonList("found Den:6466"), events);
    // The record's TTL plus at most 15 s of slack.
    checkExpiry(Duration.ofSeconds(16));
    assertEquals(Arrays.asList("found Den:6466", "lost Den:6466"), events);
    assertTrue(scanner.getServices().isEmpty());
    // After one more second of main-looper time, the scan has ended and its thread reference is
    // cleared.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertNull(scanner.scanThread);
  }

  @Test
  public void tvWithoutIpv4AddressIsNotListed() throws Exception {
    // Answers go out in start order, so the first TV's answer is handled before the second's.
    tv("No Address", 6466, Map.of(), false);
    tv("Kitchen", 6467, Map.of("bt", "AA:BB"), true);
    scan();
    await(() -> found.size() == 1);
    ServiceInfo2 kitchen = found.get(0);
    assertEquals("Kitchen", kitchen.getName());
    assertEquals(InetAddress.getByName("127.0.0.1"), kitchen.getAddress());
    assertEquals("kitchen.local", kitchen.getHostname());
    assertEquals(6467, kitchen.getPort());
    // Text records come back as key=value strings.
    assertEquals(Collections.singletonList("bt=AA:BB"), kitchen.getTextRecords());
    assertEquals(1, scanner.getServices().size());
  }

  @Test
  public void changedRecordIsLostThenFoundTheSameRefreshesAndClearingReportsOnce() throws Exception {
    List<Inet4Address> address = Collections.singletonList((Inet4Address) InetAddress.getByName("127.0.0.1"));
    scanner.processRecord(new MdnsResponse("TV", "tv.local", address, 6466, Collections.emptyList(), 10));
    ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    scanner.processRecord(new MdnsResponse("TV", "tv.local", address, 6466, Collections.singletonList("a=b"), 10));
    // A repeat that differs only in its text records refreshes lastSeen to the current clock
    // without reporting a change.
    assertEquals(SystemClock.elapsedRealtime(), scanner.services.get("tv.local").lastSeen);
    // A different port counts as a changed record, so the old one is lost and the new one found.
    scanner.processRecord(new MdnsResponse("TV", "tv.local", address, 6467, Collections.emptyList(), 10));
    scanner.clearServices();
    // The second clear finds nothing left and adds no second "cleared" event.
    scanner.clearServices();
    assertEquals(Arrays.asList("found TV:6466", "lost TV:6466", "found TV:6467", "cleared"), events);
  }
}
