/*
 * Each time this Wear listener service is created, it starts ClientListenerService. ContextCompat
 * uses startForegroundService on API 26 and later and a plain startService before that.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.google.android.gms.wearable.WearableListenerService;

public class RemoteWearableListenerService extends WearableListenerService {
    @Override
    public void onCreate() {
        super.onCreate();
        ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), ClientListenerService.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
