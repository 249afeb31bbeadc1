/*
 * Gates first launch behind a terms screen and the coarse location permission, then opens
 * CoreRemoteActivity and finishes. permissionState drives the screen: -1 means nothing asked yet,
 * 1 shows the system permission prompt, and 2 shows the denied screen with exit and settings
 * buttons. onCreate adds TosFragment unless both PreferenceHelper flags are set. onTosAccepted and
 * onResume then open the main screen or go to the permission steps.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ixsavo.control.universal.forall.smarttv.R;

import app.remote.PreferenceHelper;

public class FirstRunActivity extends FragmentActivity implements TosFragment.Listener {

    /**
     * Kept so it can be removed once the terms are accepted; null otherwise.
     */
    public TosFragment permissionFragment;
    public int permissionState;


    /**
     * The user declined the terms of service.
     */
    @Override
    public void onTosDeclined() {
        finish();
    }

    /**
     * The user accepted the terms of service.
     */
    @Override
    public void onTosAccepted() {

        if (hasLocationPermission()) {

            openMainScreen();

        } else {

            // Removes the terms screen so the permission steps take over activity_content.
            if (permissionFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(permissionFragment).commit();
                permissionFragment = null;
            }

            permissionState = 1;
            updatePermissionUi();

        }

    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(FirstRunActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;

    }

    public boolean isSupportedDevice() {

        // True only when both helper checks pass. Otherwise onCreate shows TosFragment and
        // onResume waits for onTosAccepted.
        if (PreferenceHelper.isTosAccepted(getApplicationContext())) return PreferenceHelper.arePermissionsInformed(getApplicationContext());

        return false;
    }

    public void showToast(Activity activity, int category, int message) {
        CoreRemoteActivity.showMessage(activity, category, message);
    }

    public final void requestLocationPermission() {
        // Hides the content behind the system dialog; showPermissionDenied makes it visible again.
        // Request code 1 is what onRequestPermissionsResult checks.
        findViewById(R.id.activity_content).setVisibility(View.INVISIBLE);

        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    public final void showPermissionDenied() {

        findViewById(R.id.activity_content).setVisibility(View.VISIBLE);
        findViewById(R.id.permission_denied_screen).setVisibility(View.VISIBLE);
    }

    public final void openMainScreen() {

        startActivity(new Intent(this, CoreRemoteActivity.class));

        // Finishing means back does not return to this screen.
        this.finish();
    }

    public final void updatePermissionUi() {

        if (permissionState == 1) {
            requestLocationPermission();
        } else if (permissionState == 2) {

            showPermissionDenied();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.first_run_activity);

        // -1 matches neither branch of updatePermissionUi, so nothing is shown until terms or
        // resume set a state.
        permissionState = -1;

        findViewById(R.id.exit).setOnClickListener(v -> {
            showToast(this, R.string.category_app_permissions, R.string.permissions_denied_exit);
            finish();
        });

        findViewById(R.id.settings).setOnClickListener(v -> {
            showToast(FirstRunActivity.this, R.string.category_app_permissions, R.string.permissions_denied_settings);
            // Opens this app's page in system settings through a package URI, where the user can
            // grant the permission by hand.
            startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getPackageName())));
        });


        // Skipped when both flags are set, leaving activity_content to the permission steps in
        // onResume.
        if (!isSupportedDevice()) {
            permissionFragment = new TosFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_content, permissionFragment)
                    .commit();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 1) {

            // Empty results, as when a request is interrupted, count as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // location permission granted, continue
                showToast(FirstRunActivity.this, R.string.category_app_permissions, R.string.permissions_granted);

            } else {

                showToast(FirstRunActivity.this, R.string.category_app_permissions, R.string.permissions_denied);
                // State 2 makes the next updatePermissionUi call show the denied screen instead of
                // asking again.
                permissionState = 2;


            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Until both flags are set, the terms fragment and onTosAccepted drive the flow.
        if (!isSupportedDevice()) {
            return;
        }

        if (hasLocationPermission()) {
            openMainScreen();
        } else {
            // Keeps a denial sticky, so returning from settings without granting shows the denied
            // screen rather than prompting again.
            if (permissionState != 2) {
                permissionState = 1;
            }
            updatePermissionUi();
        }
    }
}
