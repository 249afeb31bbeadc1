package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ixsavo.control.universal.forall.smarttv.R;

import app.remote.LicenseLoader;

/**
 * Displays all licenses of all open source libraries that are used within this
 * application.
 */
public class LicenseActivity extends Activity {

	public ProgressDialog loadingDialog = null;
	public AlertDialog licenseDialog = null;
	public Handler handler = null;
	public WebView webView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The activity shall be completely transparent
		setVisible(false);

		// The WebView is required to show the HTML text
		webView = new WebView(getApplicationContext());

		// This handler is used by the thread that will read in the HTML
		// text of all licenses
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				// What 0 carries the HTML text in obj; any other code means the licenses could not
				// be read.
				if (msg.what == 0) {
					showLicenseText((String) msg.obj);
				} else {
					onLicenseUnavailable();
				}
			}
		};

		// This dialog will be shown while the license text is loaded
		loadingDialog = ProgressDialog.show(this, getText(R.string.open_source_licenses),
			getText(R.string.loading), true, false);
		// The loading dialog is indeterminate and cannot be cancelled, so it stays until loading
		// succeeds or fails.
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		// Read all licenses
		new Thread(new LicenseLoader(handler, getResources())).start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// licenseDialog is non-null only between its creation and the page finishing, so only then
		// is it dismissed here.
		if (licenseDialog != null) {
			licenseDialog.dismiss();
		}
	}

	/**
	 * Called if the license text of all open source projects is unavailable.
	 */
	public void onLicenseUnavailable() {
		loadingDialog.dismiss();
		loadingDialog = null;

		Toast.makeText(this, R.string.license_activity_unavailable, Toast.LENGTH_LONG).show();
		finish();
	}

	/**
	 * Shows the HTML text of all licenses.
	 * @param html The HTML text of all licenses.
	 */
	public void showLicenseText(String html) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setCancelable(true).setView(webView).setTitle(R.string.open_source_licenses);

		licenseDialog = builder.create();
		// Closing the license dialog also ends the activity.
		licenseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				finish();
			}
		});

		// Display the HTML text
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// The license dialog replaces the loading dialog only once the HTML has been
				// rendered; both references are cleared afterwards.
				loadingDialog.dismiss();
				licenseDialog.show();
				loadingDialog = null;
				licenseDialog = null;
			}
		});

		// The WebView must not be accessed, after it has been used to display the
		// HTML text
		webView = null;
	}
}
