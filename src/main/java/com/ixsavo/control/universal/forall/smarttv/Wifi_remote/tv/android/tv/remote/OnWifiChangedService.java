/*
 * Starts or stops ClientListenerService to follow the Wi-Fi state, each time an intent reaches
 * this service. A CONNECTED Wi-Fi network starts the listener as a foreground service;
 * DISCONNECTED stops it; other states leave it as it is. A missing WifiManager or missing
 * connection info also stops it.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

import app.remote.PreferenceHelper;

public class OnWifiChangedService extends IntentService {

	public OnWifiChangedService() {
		super("OnWifiChangedService");
	}

	public final void startListenerService(Context context, String ssid) {
		// On API 26 and later, a service started this way must call startForeground soon after it
		// starts.
		ContextCompat.startForegroundService(context,
				new Intent(context, ClientListenerService.class));
	}

	public final void stopListenerService(Context context) {
		// Only a running listener is stopped, either by a broadcast kill action when
		// PreferenceHelper.enabled is set or by stopService otherwise.
		if (ClientListenerService.isRunning(context)) {
			if (PreferenceHelper.enabled) {
				context.sendBroadcast(new Intent(
						"com.google.android.tv.remote.KILL_SERVICE"));
			} else {
				context.stopService(new Intent(context,
						ClientListenerService.class));
			}
		}
	}

	@Override
	public void onHandleIntent(Intent intent) {
		final Context context = getApplicationContext();
		final WifiManager manager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		if (manager == null) {
			stopListenerService(context);
			return;
		}
		final WifiInfo info = manager.getConnectionInfo();
		if (info == null) {
			stopListenerService(context);
			return;
		}
		final String ssid = info.getSSID();

		final ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo mWifi = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// Intermediate states such as CONNECTING fall through both checks and change nothing.
		if (mWifi.getState() == NetworkInfo.State.CONNECTED) {
			startListenerService(context, ssid);
		} else if (mWifi.getState() == NetworkInfo.State.DISCONNECTED) {
			stopListenerService(context);
		}
	}
}
