/*
 * Robolectric tests that run the remote end to end against a StandInTv on the loopback address,
 * from first start through pairing, the control modes, keys, the keyboard and the device list.
 * openRemoteTo saves the TV, starts ClientListenerService and routes the activity's binding to it,
 * then opens CoreRemoteActivity; the tv, service and controller fields are shared with tearDown
 * and with tests that rotate or read connection state. Most checks read tv.log, the lines the TV
 * records, and poll with waitFor because they arrive asynchronously. Connection state 1 is seen
 * once connected, 2 while a PIN is pending and 3 while reconnecting.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixsavo.control.universal.forall.smarttv.R;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import app.remote.ConnectionFragment;
import app.remote.PreferenceHelper;
import devices.DeviceSelectFragment;
import devices.HelpFragment;
import hub.HubInfo;
import standin.MdnsResponder;
import tvremote.StandInTv;

@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {
  final Application app = RuntimeEnvironment.getApplication();
  StandInTv tv;
  /**
   * Created by setupService, not a tracked controller, so tearDown ends it by calling onDestroy
   * itself.
   */
  ClientListenerService service;
  /**
   * Kept so the rotation test can drive a configuration change on the same activity.
   */
  ActivityController<CoreRemoteActivity> controller;

  @After
  public void tearDown() throws Exception {
    // service is null only in tests that never open the remote.
    if (service != null) service.onDestroy();
    if (tv != null) tv.close();
  }

  CoreRemoteActivity openRemote(boolean pinNeeded) throws Exception {
    // The last argument decides whether the TV asks for a PIN; the saved HubInfo takes the port
    // back from the TV object.
    tv = new StandInTv("Living room TV", InetAddress.getLoopbackAddress(), 0, pinNeeded);
    return openRemoteTo(tv);
  }

  CoreRemoteActivity openRemoteTo(StandInTv tv) throws Exception {
    PreferenceHelper.setTosAccepted(app, true);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("navigation_drawer_learned", true).commit();
    // With null no TV is saved and the activity opens on the device list; the preferences above
    // let it skip the first-run screen.
    if (tv != null) PreferenceHelper.saveConnectionInfo(app, new HubInfo(tv.name, tv.getHost(), tv.getPort()));
    // setupService creates and starts the service; binding is then pointed at it so the activity
    // uses this same instance.
    service = Robolectric.setupService(ClientListenerService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, ClientListenerService.class), service.onBind(null));
    controller = Robolectric.buildActivity(CoreRemoteActivity.class).setup();
    return controller.get();
  }

  /**
   * Polls for up to 500 rounds with a 10 ms sleep each, about five seconds plus idle time, then
   * fails the test. The main looper is idled before every check, so posted UI work runs even when
   * the condition already holds.
   */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(10);
    }
    fail("timed out");
  }

  @Test
  public void firstStartGoesThroughTosAndLocationToTheRemote() throws Exception {
    ActivityController<FirstRunActivity> controller = Robolectric.buildActivity(FirstRunActivity.class).setup();
    FirstRunActivity first = controller.get();
    // The first positive click accepts the terms and the second asks for location, which the
    // shadow records as the last permission request.
    first.findViewById(R.id.positive_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    first.findViewById(R.id.positive_button).performClick();
    assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION,
        shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    // Request code 1 with a granted result; the pause and resume that follow make the activity
    // move on to CoreRemoteActivity, which opens on the device list since no TV is saved.
    first.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
        new int[] {PackageManager.PERMISSION_GRANTED});
    controller.pause().resume();
    Intent next = shadowOf(first).getNextStartedActivity();
    assertEquals(CoreRemoteActivity.class.getName(), next.getComponent().getClassName());
    CoreRemoteActivity remote = Robolectric.buildActivity(CoreRemoteActivity.class, next).setup().get();
    assertTrue(remote.currentFragment instanceof DeviceSelectFragment);
  }

  @Test
  public void connectsToSavedTv() throws Exception {
    CoreRemoteActivity remote = openRemote(false);
    // The title names the saved TV once the state reaches 1.
    waitFor(() -> remote.getConnectionState() == 1);
    assertTrue(remote.currentFragment instanceof RemoteFragment);
    assertEquals("Connected to Living room TV", remote.getSupportActionBar().getTitle());
  }

  @Test
  public void pairsWithThePinTheTvShows() throws Exception {
    CoreRemoteActivity remote = openRemote(true);
    // The dialog and the TV's PIN appear once pairing starts. Appending a digit makes a PIN one
    // character longer, so it can never match; the TV logs it as wrong, a new dialog opens and the
    // state stays 2.
    waitFor(() -> tv.pin != null && ShadowAlertDialog.getLatestAlertDialog() != null);
    String wrong = tv.pin + "9";
    enterPin(wrong);
    waitFor(() -> tv.log.contains("wrong PIN " + wrong) && ShadowAlertDialog.getLatestAlertDialog() != null);
    assertEquals(2, remote.getConnectionState());
    enterPin(tv.pin);
    waitFor(() -> remote.getConnectionState() == 1);
    assertTrue(remote.currentFragment instanceof RemoteFragment);
  }

  static void enterPin(String pin) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText(pin);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Clearing the shadow's record makes getLatestAlertDialog null until the next dialog appears,
    // so a wait for a dialog cannot match this old one.
    ShadowAlertDialog.reset();
  }

  /**
   * Mode 0 gives the dpad, 1 the trackpad and 2 the gamepad; it is stored before the activity
   * opens so the remote builds that view first.
   */
  CoreRemoteActivity connected(int mode) throws Exception {
    PreferenceHelper.setControlMode(app, mode);
    CoreRemoteActivity remote = openRemote(false);
    waitFor(() -> remote.currentFragment instanceof RemoteFragment && remote.remoteFragment.getView() != null);
    return remote;
  }

  void touch(View view, int action, float x, float y) {
    // Down time and meta state are 0; each event is built fresh and dispatched straight to the
    // view, bypassing the window.
    view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
  }

  void tvGets(String... lines) throws InterruptedException {
    // containsAll checks presence only, not order or count, so tests that need an order compare
    // indexes in tv.log themselves.
    waitFor(() -> tv.log.containsAll(Arrays.asList(lines)));
  }

  @Test
  public void dpadSendsCentreAndDirections() throws Exception {
    CoreRemoteActivity remote = connected(0);
    DpadView dpad = (DpadView) remote.remoteFragment.remoteContent.getChildAt(0);
    float r = dpad.radius;
    // With radius r the dpad spans 2r, so (r, r) is the centre and the other points lie 2 px
    // inside the top, bottom, left and right edges; in that order they must send Android key codes
    // 23, 19, 20, 21 and 22.
    float[][] points = {{r, r}, {r, 2}, {r, 2 * r - 2}, {2, r}, {2 * r - 2, r}};
    for (float[] p : points) {
      touch(dpad, MotionEvent.ACTION_DOWN, p[0], p[1]);
      touch(dpad, MotionEvent.ACTION_UP, p[0], p[1]);
    }
    tvGets("key 23 down", "key 23 up", "key 19 down", "key 19 up", "key 20 down", "key 20 up",
        "key 21 down", "key 21 up", "key 22 down", "key 22 up");
  }

  @Test
  public void trackpadSwipeAndTapSendKeys() throws Exception {
    CoreRemoteActivity remote = connected(1);
    View pad = remote.remoteFragment.remoteContent.getChildAt(0);
    // A 100 px drag to the right sends key 22; the tap that follows, with no movement, sends key
    // 23.
    touch(pad, MotionEvent.ACTION_DOWN, 20, 50);
    touch(pad, MotionEvent.ACTION_MOVE, 120, 50);
    touch(pad, MotionEvent.ACTION_UP, 120, 50);
    touch(pad, MotionEvent.ACTION_DOWN, 60, 60);
    touch(pad, MotionEvent.ACTION_UP, 60, 60);
    tvGets("key 22 down", "key 22 up", "key 23 down", "key 23 up");
  }

  @Test
  public void trackpadLongPressHeldThroughADragIsReleased() throws Exception {
    CoreRemoteActivity remote = connected(1);
    View pad = remote.remoteFragment.remoteContent.getChildAt(0);
    touch(pad, MotionEvent.ACTION_DOWN, 60, 60);
    // Holding past the long-press timeout must press key 23, the drag of 100 px right must send
    // key 22, and the final up must release both.
    Thread.sleep(ViewConfiguration.getLongPressTimeout() + 100);
    touch(pad, MotionEvent.ACTION_MOVE, 61, 60);
    touch(pad, MotionEvent.ACTION_MOVE, 160, 60);
    touch(pad, MotionEvent.ACTION_UP, 160, 60);
    tvGets("key 23 down", "key 22 down", "key 22 up", "key 23 up");
  }

  @Test
  public void gamepadDirectionSendsKey() throws Exception {
    CoreRemoteActivity remote = connected(2);
    View pad = remote.remoteFragment.remoteContent.getChildAt(0);
    // cx and cy are half the pad's size, so each gesture starts at its centre; the first moves 100
    // px up, key 19, the second 100 px left, key 21.
    float cx = pad.getWidth() / 2f;
    float cy = pad.getHeight() / 2f;
    touch(pad, MotionEvent.ACTION_DOWN, cx, cy);
    touch(pad, MotionEvent.ACTION_MOVE, cx, cy - 100);
    touch(pad, MotionEvent.ACTION_UP, cx, cy - 100);
    tvGets("key 19 down", "key 19 up");
    // a cancelled gesture releases its direction too
    touch(pad, MotionEvent.ACTION_DOWN, cx, cy);
    touch(pad, MotionEvent.ACTION_MOVE, cx - 100, cy);
    touch(pad, MotionEvent.ACTION_CANCEL, cx - 100, cy);
    tvGets("key 21 down", "key 21 up");
  }

  @Test
  public void hardwareVolumeKeysGoToTheTv() throws Exception {
    CoreRemoteActivity remote = connected(0);
    for (int code : new int[] {KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN}) {
      // dispatchKeyEvent must return true for both actions, so the remote consumes the volume keys
      // and forwards them to the TV as 24 and 25.
      assertTrue(remote.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
      assertTrue(remote.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code)));
    }
    tvGets("key 24 down", "key 24 up", "key 25 down", "key 25 up");
  }

  @Test
  public void keyBroadcastsSendPowerDigitsMuteAndChannel() throws Exception {
    CoreRemoteActivity remote = connected(0);
    LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(remote);
    // A plain power broadcast and one with the stop extra must give a power down and up, key 26.
    // The number broadcasts carry 7, 10, 11 and 12, and the stop-mute broadcast must produce key
    // 91 up; tvGets checks only that each line is present.
    broadcasts.sendBroadcast(new Intent(remote.getString(R.string.power_off_intent_broadcast_intent)));
    broadcasts.sendBroadcast(new Intent(remote.getString(R.string.power_off_intent_broadcast_intent))
        .putExtra(remote.getString(R.string.stop_power_off_intent), true));
    for (int value : new int[] {7, 10, 11, 12}) {
      broadcasts.sendBroadcast(new Intent(remote.getString(R.string.numbers_intent_broadcast_intent))
          .putExtra(remote.getString(R.string.number_value_intent), value));
    }
    broadcasts.sendBroadcast(new Intent(remote.getString(R.string.stop_mute_broadcast_intent)));
    tvGets("key 26 down", "key 26 up", "key 14 down", "key 91 down", "key 166 down", "key 167 down",
        "key 91 up");
  }

  @Test
  public void keyboardTextReachesTheTvAsImeText() throws Exception {
    CoreRemoteActivity remote = connected(0);
    // The menu item opens the keyboard field; IME_ACTION_SEND sends its text to the TV as one IME
    // line.
    shadowOf(remote).clickMenuItem(R.id.menu_action_keyboard);
    EditText field = remote.remoteFragment.keyboardInput;
    assertTrue(remote.remoteFragment.isKeyboardShowing());
    field.setText("news");
    field.onEditorAction(EditorInfo.IME_ACTION_SEND);
    tvGets("IME text news");
    // a field the TV fills gets only what the user adds
    tv.event("input news");
    waitFor(() -> field.getText().toString().equals("news"));
    field.append(" today");
    field.onEditorAction(EditorInfo.IME_ACTION_SEND);
    // The expected line has two spaces: the one after "IME text" and the leading space of "
    // today".
    tvGets("IME text  today");
  }

  @Test
  public void tvEventsShowAndHideTheKeyboardFieldAndTheActionList() throws Exception {
    CoreRemoteActivity remote = connected(0);
    // TV events drive the UI: "input" opens the keyboard field holding the given text, "finish"
    // hides it, and "actions on" shows the action list.
    tv.event("input news");
    waitFor(() -> remote.remoteFragment.isKeyboardShowing());
    assertEquals("news", remote.remoteFragment.keyboardInput.getText().toString());
    tv.event("finish");
    waitFor(() -> !remote.remoteFragment.isKeyboardShowing());
    ListView actions = remote.mNavigationDrawerFragment.remoteActionList;
    assertEquals(View.GONE, actions.getVisibility());
    tv.event("actions on");
    waitFor(() -> actions.getVisibility() == View.VISIBLE);
    assertEquals("Take bug report", actions.getAdapter().getItem(0));
  }

  @Test
  public void rotationKeepsTheTvAndTheRemote() throws Exception {
    CoreRemoteActivity remote = connected(0);
    RemoteFragment before = remote.remoteFragment;
    // Switching to landscape through the controller must keep the same activity instance, yet
    // RemoteFragment is rebuilt; the connection stays at state 1 and keys still reach the TV.
    RuntimeEnvironment.setQualifiers("+land");
    controller.configurationChange(app.getResources().getConfiguration());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(controller.get() == remote && !remote.isDestroyed());
    assertTrue(remote.currentFragment instanceof RemoteFragment && remote.remoteFragment != before);
    assertEquals(1, remote.getConnectionState());
    remote.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    tvGets("key 24 down");
  }

  @Test
  public void aboutShowsTheAppVersion() throws Exception {
    CoreRemoteActivity remote = openRemoteTo(null);
    ListView help = remote.mNavigationDrawerFragment.feedbackAndHelpList;
    // Item 1 of feedbackAndHelpList opens About; populateItems lays out the rows so getChildAt can
    // reach the fourth, whose description holds the version.
    help.performItemClick(help.getChildAt(1), 1, 1);
    shadowOf(Looper.getMainLooper()).idle();
    ListView about = (ListView) remote.aboutFragment.getView();
    shadowOf(about).populateItems();
    assertEquals("1.0", ((TextView) about.getChildAt(3).findViewById(R.id.description)).getText().toString());
  }

  @Test
  public void disconnectingForgetsTheTvAndShowsTheDeviceList() throws Exception {
    CoreRemoteActivity remote = connected(0);
    ListView settings = remote.findViewById(R.id.setting_list);
    // Setting list item 0 opens the connection screen, where connectButton disconnects: the TV
    // sees the client leave, the saved TV is cleared and the device list returns.
    settings.performItemClick(settings.getChildAt(0), 0, 0);
    waitFor(() -> remote.connectionFragment != null && remote.connectionFragment.getView() != null);
    remote.connectionFragment.connectButton.performClick();
    tvGets("client gone");
    waitFor(() -> remote.currentFragment instanceof DeviceSelectFragment);
    assertEquals(null, PreferenceHelper.getConnectionInfo(app));
  }

  @Test
  public void losingTheTvShowsTheConnectScreenReconnecting() throws Exception {
    CoreRemoteActivity remote = connected(0);
    // Closing the TV while connected must lead to the connection screen with the service in state
    // 3 and the progress shown.
    tv.close();
    waitFor(() -> remote.currentFragment instanceof ConnectionFragment);
    assertEquals(3, service.getConnectionState());
    assertEquals(View.VISIBLE, remote.connectionFragment.connectingProgress.getVisibility());
  }

  @Test
  public void picksADiscoveredTvAndConnects() throws Exception {
    tv = new StandInTv("Kitchen TV", InetAddress.getLoopbackAddress(), 0, false);
    // Two mDNS answers are served: the real TV's, and one named Den TV on the next port with no TV
    // behind it. Stopping both in finally keeps them from answering in later tests.
    MdnsResponder answers = new MdnsResponder(tv.name, tv.getPort(), Collections.emptyMap());
    MdnsResponder other = new MdnsResponder("Den TV", tv.getPort() + 1, Collections.emptyMap());
    answers.start();
    other.start();
    try {
      // Wi-Fi must be up before the activity opens, or the device list reports no Wi-Fi instead of
      // searching.
      wifiUp();
      CoreRemoteActivity remote = openRemoteTo(null);
      DeviceSelectFragment list = (DeviceSelectFragment) remote.currentFragment;
      waitFor(() -> list.adapter.getCount() == 2);
      ListView view = (ListView) list.getView();
      shadowOf(view).populateItems();
      // Discovery order is not fixed, so the kitchen row is found by name and the other row is
      // checked as Den TV.
      int kitchen = list.adapter.getItem(0).getName().equals("Kitchen TV") ? 0 : 1;
      assertTrue(((TextView) view.getChildAt(1 - kitchen)).getText().toString().startsWith("Den TV"));
      assertTrue(((TextView) view.getChildAt(kitchen)).getText().toString().startsWith("Kitchen TV"));
      // Clicking the kitchen row must connect and save that TV under its name.
      view.performItemClick(view.getChildAt(kitchen), kitchen, 0);
      waitFor(() -> remote.getConnectionState() == 1);
      assertEquals("Kitchen TV", PreferenceHelper.getConnectionInfo(app).getName());
    } finally {
      answers.stop();
      other.stop();
    }
  }

  void wifiUp() {
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Marks Wi-Fi connected in both the detailed and the coarse state.
    shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
  }

  // Rules and error paths the jobs rest on

  @Test
  public void deviceListTellsNoWifiAndNothingFound() throws Exception {
    CoreRemoteActivity remote = openRemoteTo(null);
    // Without Wi-Fi the title says so; after refreshDevices with Wi-Fi up it asks to select a TV,
    // and after one second of looper time with no answers it reports none found.
    assertEquals("No Wi-Fi", remote.getSupportActionBar().getTitle());
    wifiUp();
    ((DeviceSelectFragment) remote.currentFragment).refreshDevices();
    assertEquals("Select your TV", remote.getSupportActionBar().getTitle());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("No TVs found", remote.getSupportActionBar().getTitle());
  }

  @Test
  public void firstStartRefusals() throws Exception {
    // Only created, never resumed: with the terms unaccepted the activity is already finishing
    // after onCreate and has started FirstRunActivity.
    CoreRemoteActivity early = Robolectric.buildActivity(CoreRemoteActivity.class).create().get();
    assertTrue("no remote before the terms are accepted", early.isFinishing());
    assertEquals(FirstRunActivity.class.getName(), shadowOf(early).getNextStartedActivity().getComponent().getClassName());

    FirstRunActivity declined = Robolectric.buildActivity(FirstRunActivity.class).setup().get();
    // Declining the terms finishes the first-run screen.
    declined.findViewById(R.id.negative_button).performClick();
    assertTrue(declined.isFinishing());

    PreferenceHelper.setTosAccepted(app, true);
    ActivityController<FirstRunActivity> controller = Robolectric.buildActivity(FirstRunActivity.class).setup();
    FirstRunActivity denied = controller.get();
    // With the terms accepted, a denied location result shows the denied screen once the activity
    // resumes.
    denied.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
        new int[] {PackageManager.PERMISSION_DENIED});
    controller.pause().resume();
    assertEquals(View.VISIBLE, denied.findViewById(R.id.permission_denied_screen).getVisibility());
    shadowOf(denied).getNextStartedActivity(); // the first resume's request; a denial is not asked again
    assertEquals(null, shadowOf(denied).getNextStartedActivity());
  }

  @Test
  public void savedTvIsKeptPerWifiNetwork() {
    WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    HubInfo saved = new HubInfo("Den TV", "localhost", 6466);
    PreferenceHelper.saveConnectionInfo(app, saved);
    // A saved TV is read back for the current network; once the connection info reports another
    // SSID, no saved TV is returned.
    assertEquals(saved.toUri(), PreferenceHelper.getConnectionInfo(app).toUri());
    WifiInfo other = ShadowWifiInfo.newInstance();
    shadowOf(other).setSSID("other");
    shadowOf(wifi).setConnectionInfo(other);
    assertEquals(null, PreferenceHelper.getConnectionInfo(app));
  }

  @Test
  public void unreachableTvShowsHelpThenBackToTheConnectScreen() throws Exception {
    tv = new StandInTv("Gone TV", InetAddress.getLoopbackAddress(), 0, false);
    // The TV is closed before the remote opens, so connecting to the saved address fails and the
    // help screen appears; back then returns to the connection screen.
    tv.close();
    CoreRemoteActivity remote = openRemoteTo(tv);
    waitFor(() -> remote.currentFragment instanceof HelpFragment);
    remote.onBackPressed();
    assertTrue(remote.currentFragment instanceof ConnectionFragment);
  }

  @Test
  public void cancellingPairingDropsTheTv() throws Exception {
    CoreRemoteActivity remote = openRemote(true);
    waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    // Cancelling the PIN dialog disconnects from the TV and forgets it, leaving the device list.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    tvGets("client gone");
    waitFor(() -> remote.currentFragment instanceof DeviceSelectFragment);
    assertEquals(null, PreferenceHelper.getConnectionInfo(app));
  }

  @Test
  public void remoteScreenRules() throws Exception {
    CoreRemoteActivity remote = connected(0);
    DpadView dpad = (DpadView) remote.remoteFragment.remoteContent.getChildAt(0);
    // sliding from the centre to a direction presses the direction before releasing the centre
    touch(dpad, MotionEvent.ACTION_DOWN, dpad.radius, dpad.radius);
    touch(dpad, MotionEvent.ACTION_MOVE, dpad.radius, 2);
    touch(dpad, MotionEvent.ACTION_UP, dpad.radius, 2);
    tvGets("key 23 up", "key 19 up");
    // tvGets ignores order, so this index check proves the direction was pressed before the centre
    // went up.
    assertTrue(tv.log.indexOf("key 19 down") < tv.log.indexOf("key 23 up"));

    // back closes the keyboard first, and the remote stays
    shadowOf(remote).clickMenuItem(R.id.menu_action_keyboard);
    remote.onBackPressed();
    assertTrue(!remote.remoteFragment.isKeyboardShowing() && !remote.isFinishing());
  }
}
