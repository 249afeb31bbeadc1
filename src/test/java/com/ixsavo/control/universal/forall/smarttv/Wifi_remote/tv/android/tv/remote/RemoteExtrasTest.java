/*
 * Robolectric tests for the remote's side features, each driving real activities and services
 * against a StandInTv on the loopback address. openRemote sets up the preferences, permission and
 * service binding that CoreRemoteActivity needs, then opens it either connected to a saved TV or
 * on the device list. Every service started through start is recorded in services so tearDown
 * destroys it, and the shared tv field is closed after them. wifiChanges replays the system's
 * Wi-Fi broadcast through the receiver and OnWifiChangedService, and returns whatever service that
 * chain starts next.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import static com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.WifiRemoteTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.ixsavo.control.universal.forall.smarttv.R;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.remote.AboutFragment;
import app.remote.BugReportUtils;
import app.remote.LicenseFragment;
import app.remote.PreferenceHelper;
import devices.DeviceSelectFragment;
import hub.HubInfo;
import tvremote.StandInTv;

/** About and licences, the drawer, bug reports, the notification, Wi-Fi changes and the wearable start. */
@RunWith(RobolectricTestRunner.class)
public class RemoteExtrasTest {
  /**
   * Action looked for among sent broadcasts; wifiChangeRules expects it never to be broadcast
   * while no remote service is running.
   */
  static final String KILL_SERVICE = "com.google.android.tv.remote.KILL_SERVICE";
  final Application app = RuntimeEnvironment.getApplication();
  /**
   * Controllers of services built during a test, kept so tearDown can destroy each one and none
   * outlives its test.
   */
  final List<ServiceController<? extends Service>> services = new ArrayList<>();
  StandInTv tv;

  @After
  public void tearDown() throws Exception {
    // Destroying through the controller runs each service's onDestroy; tv stays null in tests that
    // never create one, hence the check.
    for (ServiceController<? extends Service> service : services) service.destroy();
    if (tv != null) tv.close();
  }

  <T extends Service> T start(Class<T> type, Intent intent) {
    // Builds the service with the given start intent and runs only onCreate, recording the
    // controller for tearDown; onStartCommand is left to callers, as the notification and wearable
    // tests call it themselves.
    ServiceController<T> controller = Robolectric.buildService(type, intent).create();
    services.add(controller);
    return controller.get();
  }

  /** The remote screen with the TV saved (connected) or none (the device list). */
  CoreRemoteActivity openRemote(boolean withTv) throws Exception {
    // These preconditions let CoreRemoteActivity open directly; with the terms unaccepted it
    // finishes and starts FirstRunActivity instead.
    PreferenceHelper.setTosAccepted(app, true);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("navigation_drawer_learned", true).commit();
    if (withTv) {
      // The last argument false means the TV asks for no PIN; the saved HubInfo takes host and
      // port back from the TV object, so port 0 is never what gets saved.
      tv = new StandInTv("Living room TV", InetAddress.getLoopbackAddress(), 0, false);
      PreferenceHelper.saveConnectionInfo(app, new HubInfo(tv.name, tv.getHost(), tv.getPort()));
    }
    ClientListenerService service = start(ClientListenerService.class, null);
    // Any bindService call for ClientListenerService now receives this instance's binder, so the
    // activity and the test share one service.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, ClientListenerService.class), service.onBind(null));
    CoreRemoteActivity remote = Robolectric.buildActivity(CoreRemoteActivity.class).setup().get();
    // With a TV saved the remote connects on its own; waiting for a laid-out RemoteFragment means
    // callers can reach its views straight away.
    if (withTv) waitFor(() -> remote.currentFragment instanceof RemoteFragment && remote.remoteFragment.getView() != null);
    return remote;
  }

  static void click(ListView list, int position) {
    // The item id passed equals the position; idling the main looper lets the fragment change or
    // other work the click posts run before the caller asserts.
    list.performItemClick(list.getChildAt(position), position, position);
    shadowOf(Looper.getMainLooper()).idle();
  }

  void wifi(NetworkInfo.State state) {
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Replaces only the Wi-Fi entry; the detailed state is null here, so the change is carried by
    // the coarse state passed in, with the connected flag left true.
    shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
        null, ConnectivityManager.TYPE_WIFI, 0, true, state));
  }

  /** Wi-Fi changes as the system tells them: the receiver, then the service it starts. */
  Intent wifiChanges(NetworkInfo.State state) {
    wifi(state);
    // The first idle delivers the broadcast, and the receiver must start OnWifiChangedService; its
    // work then runs synchronously by calling onHandleIntent on a created instance instead of
    // waiting for a worker.
    app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(OnWifiChangedService.class.getName(), started.getComponent().getClassName());
    start(OnWifiChangedService.class, started).onHandleIntent(started);
    shadowOf(Looper.getMainLooper()).idle();
    // getNextStartedService removes what it returns, and OnWifiChangedService was already taken
    // off above, so this yields only a service the handler started, or null when it started none.
    return shadowOf(app).getNextStartedService();
  }

  @Test
  public void drawerShowsAboutDeviceListAndSendsFeedbackToTheBugReporter() throws Exception {
    ComponentName reporter = new ComponentName("bug.reporter", "bug.reporter.ReportService");
    shadowOf(app.getPackageManager()).addServiceIfNotPresent(reporter);
    shadowOf(app.getPackageManager()).addIntentFilterForService(reporter, new IntentFilter(BugReportUtils.ACTION_BUG_REPORT));
    List<Integer> received = new ArrayList<>();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(reporter), reporter, new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        received.add(code);
        return true;
      }
    });
    CoreRemoteActivity remote = openRemote(false);
    NavigationDrawerFragment drawer = remote.mNavigationDrawerFragment;

    // In feedbackAndHelpList position 1 opens About and position 0 sends feedback; settingList
    // position 0 opens the device list.
    click(drawer.feedbackAndHelpList, 1);
    assertTrue(remote.currentFragment instanceof AboutFragment);
    assertEquals("About", remote.getSupportActionBar().getTitle());
    click(drawer.settingList, 0);
    assertTrue(remote.currentFragment instanceof DeviceSelectFragment);

    click(drawer.feedbackAndHelpList, 0);
    // Feedback must reach the reporter as exactly one transaction with code 1, after which the
    // connection is unbound; the 300 ms of looper time lets any delayed step of that run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(List.of(1), received);
    assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
  }

  @Test
  public void modeListSwitchesTheRemoteOnlyWhileConnected() throws Exception {
    CoreRemoteActivity remote = openRemote(true);
    NavigationDrawerFragment drawer = remote.mNavigationDrawerFragment;
    // Position 1 of modeList is the trackpad: choosing it swaps the view in remoteContent and
    // stores control mode 1 in preferences.
    assertTrue(drawer.modeList.getAdapter().isEnabled(1));
    click(drawer.modeList, 1);
    assertTrue(remote.remoteFragment.remoteContent.getChildAt(0) instanceof TrackpadView);
    assertEquals(1, PreferenceHelper.getControlMode(app));

    // Closing the TV drops the connection away from state 1; the mode entries then become disabled
    // and their icons are dimmed to alpha 0.3.
    tv.close();
    waitFor(() -> remote.getConnectionState() != 1);
    assertFalse(drawer.modeList.getAdapter().isEnabled(0));
    assertEquals(0.3f, drawer.modeList.getChildAt(0).findViewById(R.id.icon).getAlpha(), 0f);
  }

  @Test
  public void licencesFromAboutShowTheLibrariesOfTheBuild() throws Exception {
    CoreRemoteActivity remote = openRemote(false);
    click(remote.mNavigationDrawerFragment.feedbackAndHelpList, 1);
    // Item 2 of the About list opens the licence screen; the page must list jmdns with its Apache
    // licence.
    click((ListView) remote.aboutFragment.getView(), 2);
    LicenseFragment licences = remote.licenseFragment;
    assertTrue(remote.currentFragment == licences);
    // The text loads asynchronously; once loaded the web view is visible and the progress bar
    // gone.
    waitFor(() -> licences.webView.getVisibility() == View.VISIBLE);
    String html = shadowOf(licences.webView).getLastLoadDataWithBaseURL().data;
    assertTrue(html.contains("org.jmdns:jmdns 3.6.5") && html.contains("Apache License 2.0"));
    assertEquals(View.GONE, licences.progressBar.getVisibility());
    assertEquals("Open source licences", remote.getSupportActionBar().getTitle());
  }

  @Test
  public void licenceScreenShowsTheTextInADialogAndClosesWithIt() throws Exception {
    LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class).create().get();
    WebView page = activity.webView;
    // The loading dialog shows until the text is ready; the activity then clears its webView
    // field, so the view is captured first to inspect it afterwards.
    assertTrue(activity.loadingDialog.isShowing());
    waitFor(() -> activity.webView == null);
    assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("play-services-wearable 17.1.0"));
    android.app.AlertDialog dialog = activity.licenseDialog;
    // The page finishing is simulated by hand, which must show the licence dialog and clear the
    // loading dialog; dismissing that dialog then finishes the activity.
    shadowOf(page).getWebViewClient().onPageFinished(page, null);
    assertTrue(dialog.isShowing() && activity.loadingDialog == null);
    dialog.dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void notificationNamesTheTvAndItsCloseActionStopsTheService() throws Exception {
    tv = new StandInTv("Den TV", InetAddress.getLoopbackAddress(), 0, false);
    PreferenceHelper.saveConnectionInfo(app, new HubInfo(tv.name, tv.getHost(), tv.getPort()));
    ClientListenerService service = start(ClientListenerService.class, null);
    // onStartCommand is called directly because start runs only onCreate; it must put the service
    // in the foreground with a notification naming the saved TV.
    service.onStartCommand(new Intent(app, ClientListenerService.class), 0, 1);
    Notification notification = shadowOf(service).getLastForegroundNotification();
    assertEquals("Den TV", shadowOf(notification).getContentText().toString());
    assertEquals(CoreRemoteActivity.class.getName(),
        shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    Notification.Action close = notification.actions[0];
    assertEquals("Close remote", close.title.toString());
    // Sending the first action's pending intent must make the service stop itself once the main
    // looper has run.
    close.actionIntent.send();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void wifiUpStartsTheRemoteServiceAndWifiDownStopsIt() throws Exception {
    // Connected Wi-Fi must make OnWifiChangedService start ClientListenerService, which is then
    // created so the disconnect below has a running service to stop.
    Intent client = wifiChanges(NetworkInfo.State.CONNECTED);
    assertEquals(ClientListenerService.class.getName(), client.getComponent().getClassName());
    ClientListenerService service = start(ClientListenerService.class, client);

    // A disconnect starts no service, and the running one stops itself.
    assertEquals(null, wifiChanges(NetworkInfo.State.DISCONNECTED));
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void watchMessageStartsTheRemoteServiceInTheForeground() throws Exception {
    // The manifest must route a wearable message to RemoteWearableListenerService; binding it with
    // BIND_LISTENER must start ClientListenerService, whose first start command uses
    // NOTIFICATION_ID for its foreground notification.
    Intent message = new Intent("com.google.android.gms.wearable.MESSAGE_RECEIVED", Uri.parse("wear://watch/remote"))
        .setPackage(app.getPackageName());
    assertEquals(RemoteWearableListenerService.class.getName(),
        app.getPackageManager().queryIntentServices(message, 0).get(0).serviceInfo.name);
    ServiceController<RemoteWearableListenerService> wearable = Robolectric.buildService(
        RemoteWearableListenerService.class, new Intent("com.google.android.gms.wearable.BIND_LISTENER"));
    services.add(wearable);
    wearable.create().bind();
    Intent client = shadowOf(app).getNextStartedService();
    assertEquals(ClientListenerService.class.getName(), client.getComponent().getClassName());
    ClientListenerService service = start(ClientListenerService.class, client);
    service.onStartCommand(client, 0, 1);
    assertEquals(ClientListenerService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
  }

  // Rules and branches the jobs rest on

  @Test
  public void wifiChangeRules() throws Exception {
    // Only a connected state starts anything; a Wi-Fi that is still connecting leaves the queue
    // empty.
    assertEquals("connecting starts nothing", null, wifiChanges(NetworkInfo.State.CONNECTING));
    wifiChanges(NetworkInfo.State.DISCONNECTED);
    // At this point no ClientListenerService has been created, so a disconnect must send no
    // KILL_SERVICE broadcast.
    assertFalse("no service, nothing to stop", shadowOf(app).getBroadcastIntents().stream()
        .anyMatch(sent -> KILL_SERVICE.equals(sent.getAction())));
    start(ClientListenerService.class, null);
    // PreferenceHelper.enabled is static state shared across tests, so finally restores it; while
    // it is false a disconnect must stop ClientListenerService through stopService.
    PreferenceHelper.enabled = false;
    try {
      wifiChanges(NetworkInfo.State.DISCONNECTED);
      assertEquals(ClientListenerService.class.getName(),
          shadowOf(app).getNextStoppedService().getComponent().getClassName());
    } finally {
      PreferenceHelper.enabled = true;
    }
  }

  @Test
  public void screenshotsAreScaledToAtMost256KB() {
    // A 1920 wide ARGB_8888 bitmap comes back 480 wide in RGB_565; if the aspect ratio is kept
    // that is 480×270 at 2 bytes a pixel, 259,200 bytes, under 262,144. A 320×200 ARGB_8888 bitmap
    // is 256,000 bytes, already under, and keeps its width.
    Bitmap big = BugReportUtils.scaleBitmap(Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
    assertEquals(480, big.getWidth());
    assertEquals(Bitmap.Config.RGB_565, big.getConfig());
    assertEquals(320, BugReportUtils.scaleBitmap(Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888)).getWidth());
  }
}
