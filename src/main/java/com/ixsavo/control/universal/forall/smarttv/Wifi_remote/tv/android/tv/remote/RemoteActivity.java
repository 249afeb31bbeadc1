/*
 * Forwards its launching intent, with its action and extras, to CoreRemoteActivity, then finishes.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class RemoteActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		intent.setClass(this, CoreRemoteActivity.class);
		// The mask keeps only FLAG_ACTIVITY_NEW_TASK, so NEW_TASK|CLEAR_TOP becomes NEW_TASK.
		intent.setFlags(intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

		startActivity(intent);
		finish();
	}
}
