package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.app.Application;

import com.ixsavo.control.universal.forall.smarttv.utils.AppOpenManager;

/**
 * A class that can be used for application-global initializations and the
 * maintenance of some global state.
 */
public class RemoteApplication extends Application {

	/**
	 * Starts the app-open ad.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		new AppOpenManager(this);
	}

}
