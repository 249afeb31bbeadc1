package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.app.Application;

/**
 * A class that can be used for application-global initializations and the
 * maintenance of some global state.
 */
public class RemoteApplication extends Application {

	/**
	 * Does nothing beyond Application.onCreate.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
	}

}
