package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.remote.PreferenceHelper;
import hub.HubInfo;
import tvremote.StandInTv;

@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {
  final Application app = RuntimeEnvironment.getApplication();
  StandInTv tv;
  ClientListenerService service;

  @After
  public void tearDown() throws Exception {
    if (service != null) service.onDestroy();
    if (tv != null) tv.close();
  }

  CoreRemoteActivity openRemote(boolean pinNeeded) throws Exception {
    tv = new StandInTv("Living room TV", InetAddress.getLoopbackAddress(), 0, pinNeeded);
    PreferenceHelper.setTosNeeded(app, true);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    PreferenceHelper.saveConnectionInfo(app, new HubInfo(tv.name, tv.getHost(), tv.getPort()));
    service = Robolectric.setupService(ClientListenerService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, ClientListenerService.class), service.onBind(null));
    return Robolectric.buildActivity(CoreRemoteActivity.class).setup().get();
  }

  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(10);
    }
    fail("timed out");
  }

  @Test
  public void connectsToSavedTv() throws Exception {
    CoreRemoteActivity remote = openRemote(false);
    waitFor(() -> remote.getConnectionState() == 1);
    assertTrue(remote.currentFragment instanceof RemoteFragment);
    assertEquals("Connected to Living room TV", remote.getSupportActionBar().getTitle());
  }
}
