package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.core.Device;
import com.ixsavo.control.universal.forall.smarttv.utils.AdUtil;
import com.ixsavo.control.universal.forall.smarttv.utils.Shared;

import devices.DeviceSelectFragment;
import devices.HelpFragment;
import hub.HubInfo;
import app.remote.AboutFragment;
import app.remote.BugReportUtils;
import app.remote.BuildInfo;
import app.remote.ClientEvent;
import app.remote.ConnectionFragment;
import app.remote.InputTextProvider;
import app.remote.LicenseFragment;
import app.remote.PreferenceHelper;

import java.util.Map;

public class CoreRemoteActivity extends AppCompatActivity implements DeviceSelectFragment.DeviceSelectListener, HelpFragment.HelpListener, NavigationDrawerFragment.NavigationDrawerCallbacks,

        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, RemoteFragment.RemoteFragmentListener,
        InputTextProvider {


    public static void logHubEvent(Activity context, int category, int action, HubInfo connectionInfo) {
    }

    /**
     * Log an event for the currently saved hub.
     */
    public static void logActivityEvent(Activity context, int category, int action) {
        logHubEvent(context, category, action, PreferenceHelper.getConnectionInfo(context));
    }

    public static void logDeviceProperty(Activity context, int propId, String value) {
    }

    /**
     * Shows the message string to the user; the category only groups it with the logged events.
     */
    public static void showMessage(Activity context, int category, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The drawer's "take bug report" action: the screenshot goes to the bug report service.
     */
    public void takeBugReport() {
        BugReportUtils.sendScreenshotToService(this);
    }

    /**
     * The connect screen's button, which reads "disconnect": ends the link to the TV.
     */
    public void onConnectionButtonClicked() {
        if (clientService != null) {
            clientService.disconnect();
        }
    }

    public static void logDeviceEvent(Activity context, int category, int action, Device device) {
        // A null device logs with null hub info.
        HubInfo connectionInfo = null;
        if (device != null) {
            connectionInfo = device.getHubInfo();
        }

        logHubEvent(context, category, action, connectionInfo);
    }

    public static void refreshState(CoreRemoteActivity activity, int state) {
        // This applies the state unconditionally and leaves lastState unchanged, unlike
        // syncConnectionState.
        activity.applyState(state);
    }

    public boolean skipInputUpdate;

    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean connected = false;
            String action = intent.getAction();

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // A missing EXTRA_NO_CONNECTIVITY counts as connected. For Bluetooth only STATE_ON
                // counts; every other state, or a missing extra (-1), is ignored.
                connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int blEnabled = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

                if (BluetoothAdapter.STATE_ON == blEnabled) {
                    connected = true;
                }
            }

            if (connected) {
                // Nothing happens when already connected. When there is no saved hub to rebind,
                // tryBindToHub returns false and the UI is refreshed with the current state
                // instead.
                if (CONNECTED != getConnectionState() && !tryBindToHub()) {
                    refreshState(CoreRemoteActivity.this, getConnectionState());
                }
            }
        }
    };


    private static final int SELECT_TIMEOUT_MILLIS = 1000;


    private static final int MSG_CHECK_STATE = 2;


    public int lastState;

    public static final int CONTROL_MODE_TOUCHPAD = 0;
    public static final int CONTROL_MODE_SPLIT = 1;
    public static final int CONTROL_MODE_NUMBERPAD = 2;

    public NavigationDrawerFragment mNavigationDrawerFragment;

    public ConnectionFragment connectionFragment;
    public DeviceSelectFragment deviceSelectFragment;
    public LicenseFragment licenseFragment;
    public HelpFragment helpFragment;
    public AboutFragment aboutFragment;
    public RemoteFragment remoteFragment;

    public ClientListenerService clientService;
    public EditorInfo editorInfo;
    public ExtractedText extractedText;

    public View rootView;

    public boolean userLearnedDrawer;

    public int selectCount;

    public CharSequence actionBarTitle;
    public boolean resumed;
    public boolean serviceBound;
    public boolean connected;
    public boolean actionListVisible;
    private static final int RUN_STATE_CHECK = 1;
    public int controlMode = CONTROL_MODE_TOUCHPAD;
    public int connectionState = STOPPED;
    private static final int CONNECTED = 1;
    private static final int CONNECTING = 2;
    private static final int PAIRING = 3;
    private static final int DISCONNECTED = 4;
    private static final int STARTING = 5;
    private static final int PREPARE_CONNECTED = 6;
    public static final int STOPPED = 7;

    /**
     * Fragment that is currently shown
     */
    public Fragment currentFragment;

    public Intent serviceIntent;


    public Boolean isActive = true;


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = this.getWindow();
        // The remote can be shown over the lock screen and dismiss a non-secure keyguard.
        window.addFlags(WindowManager.LayoutParams.
                FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    public void sendAvTv() {
        try {
            clientService.sendKey(KeyEvent.KEYCODE_TV, KeyEvent.ACTION_DOWN);

        } catch (Exception e) {
            //
        }
    }

    public final BroadcastReceiver avTvReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sendAvTv();
        }
    };

    // UI code

    /**
     * Post a delayed message that deactivates the client after SELECT_TIMEOUT_MILLIS
     */
    public final void scheduleStateCheck() {
        // This clears every pending message on this handler, so only the latest of activate or
        // deactivate survives. A postImmediateCheck within 1000 ms of a scheduleStateCheck cancels
        // the pending deactivation, and the reverse also holds.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(MSG_CHECK_STATE, SELECT_TIMEOUT_MILLIS);


    }

    /**
     * Post a message that activates the client right away
     */
    public void postImmediateCheck() {
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(RUN_STATE_CHECK);
    }

    /**
     * What 1 runs at once and 2 runs after SELECT_TIMEOUT_MILLIS is set by postImmediateCheck and
     * scheduleStateCheck. Both require a live service and the connected flag; otherwise the
     * message is dropped without effect.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case MSG_CHECK_STATE:
                    if (clientService != null && connected) {
                        clientService.setActive(false);
                    }
                    break;
                case RUN_STATE_CHECK:
                    if (clientService != null && connected) {
                        clientService.setActive(true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Update the remote UI and scan state
     */
    public void syncConnectionState() {
        int state = getConnectionState();

        // The state is applied only on a change, so repeated callbacks with the same state do not
        // reselect drawer items. refreshState bypasses this check.
        if (lastState != state) {
            lastState = state;
            applyState(state);
        }
    }

    /**
     * Update UI based on current data and scan state
     */
    public final void applyState(int state) {
        setDrawerMode(state);

        switch (state) {
            case CONNECTED:

                // Control modes 0 to 2 map to the same drawer positions that
                // onNavigationDrawerItemSelected turns back into remote modes. Selecting the item
                // therefore re-enters showRemoteFragment with the stored mode.
                int mode = controlMode;
                switch (mode) {
                    case CoreRemoteActivity.CONTROL_MODE_TOUCHPAD:
                        selectDrawerItem(0);
                        break;
                    case CoreRemoteActivity.CONTROL_MODE_SPLIT:
                        selectDrawerItem(1);
                        break;
                    case CoreRemoteActivity.CONTROL_MODE_NUMBERPAD:
                        selectDrawerItem(2);
                    default:
                        break;
                }

                // The client is activated only while on screen and connected; otherwise the
                // handler message would be dropped anyway.
                if (resumed && connected) {
                    postImmediateCheck();
                }

                break;
            case DISCONNECTED:

            case STOPPED:

                // Disconnected or stopped: reset the client
                connected = false;

                clearClientState();

                break;
            case PAIRING:

                // If pairing goes bad, attempt to resume
                connected = false;

                // On the remote screen the drawer returns to item 3. Elsewhere the saved hub is
                // forgotten and the client reset, which also selects item 3.
                if (currentFragment instanceof RemoteFragment) {
                    selectDrawerItem(3);
                } else {
                    clearPairingState();
                    clearClientState();
                }

                break;
            case STARTING:

            case PREPARE_CONNECTED:

                // Wait for the service to report its state
                break;
            default:
                // CONNECTING and any unknown value land on item 3. That item shows the connect
                // screen when a hub is saved and device selection when none is.
                selectDrawerItem(3);
                break;
        }

        // If on the connect screen, update the UI
        if (currentFragment instanceof ConnectionFragment) {
            refreshConnectionState();
        }

        updateActionBarTitle();
    }

    /**
     * Refresh content for on-screen elements
     */
    public final void refreshActionBar() {
        // Update action bar title
        updateActionBarTitle();

        // Update options in action bar, will call onPrepareOptionsMenu()
        invalidateOptionsMenu();
    }

    public final void updateActionBarTitle() {
        // The checks run in order and a later match wins. On the remote screen with a saved hub,
        // each call also shows the toast, and applyState and refreshActionBar both call this.
        String title = getString(R.string.action_bar_title_default);
        if (currentFragment instanceof RemoteFragment) {
            HubInfo connInfo = PreferenceHelper.getConnectionInfo(this);

            if (connInfo != null) {
                title = getString(R.string.action_bar_title_connected_to, connInfo.getName());
                Toast.makeText(this, "Connected with Android TV", Toast.LENGTH_LONG).show();
            }
        }

        if (currentFragment instanceof DeviceSelectFragment) {
            title = getString(R.string.action_bar_title_select);
        }

        if (currentFragment instanceof ConnectionFragment) {
            if (getConnectionState() == CONNECTING) {
                title = getString(R.string.action_bar_title_connecting);
            } else if (getConnectionState() == CONNECTED) {
                HubInfo connInfo = PreferenceHelper.getConnectionInfo(this);

                if (connInfo != null) {
                    title = getString(R.string.action_bar_title_connected_to, connInfo.getName());
                }
            }
        }

        if (currentFragment instanceof AboutFragment) {
            title = getString(R.string.action_bar_title_about);
        }

        if (currentFragment instanceof LicenseFragment) {
            title = getString(R.string.open_source_licenses);
        }

        setActionBarTitle(title);
    }

    /**
     * Update the action bar title
     */
    public final void setActionBarTitle(String newTitle) {
        // TextUtils.equals treats two nulls as equal. The title is stored even without an action
        // bar, and setupActionBar applies it later.
        if (!TextUtils.equals(newTitle, actionBarTitle)) {
            actionBarTitle = newTitle;

            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setTitle(newTitle);
            }
        }
    }

    public void setupActionBar() {
        ActionBar action = getSupportActionBar();

        // Select display options
        int options = ActionBar.DISPLAY_SHOW_TITLE;

        // Only the title stays on; home-as-up is turned back on below. getSupportActionBar is set
        // in onCreate before the menu is created.
        action.setDisplayOptions(options);

        // Enable Home icon to open menu
        action.setDisplayHomeAsUpEnabled(true);

        action.setTitle(actionBarTitle);
    }

    /**
     * Apply a mode to the drawer on-screen
     */
    public final void setDrawerMode(int mode) {
        // Drawer updates are skipped while paused or before the drawer has a view.
        if (!resumed || !isFragmentActive(mNavigationDrawerFragment)) {
            return;
        }

        mNavigationDrawerFragment.setMode(mode);
    }

    /**
     * Apply a selection to the navigation drawer, including for control modes
     */
    public final void selectDrawerItem(int position) {
        if (!resumed || !isFragmentActive(mNavigationDrawerFragment)) {
            return;
        }

        // Select the item, starting callbacks
        mNavigationDrawerFragment.selectItem(position);
    }

    public final void applyRemoteMode(int mode) {
        if (!resumed || !isFragmentActive(remoteFragment)) {
            return;
        }

        if (!(currentFragment instanceof RemoteFragment)) {
            return;
        }

        // The three control modes map to remote modes 0 to 2; any other value changes nothing.
        switch (mode) {
            case CONTROL_MODE_TOUCHPAD:
                remoteFragment.setRemoteMode(0);
                return;
            case CONTROL_MODE_SPLIT:
                remoteFragment.setRemoteMode(1);
                return;
            case CONTROL_MODE_NUMBERPAD:
                remoteFragment.setRemoteMode(2);
                return;
        }
    }

    /**
     * Return true if the pre-connect screen is showing
     */
    public final boolean isPreConnectScreen() {
        return currentFragment instanceof AboutFragment || currentFragment instanceof ConnectionFragment
                || currentFragment instanceof DeviceSelectFragment;
    }


    public static final int MODE_NORMAL = 7;
    public static final int MODE_TRANSIENT = 6;

    public boolean isFragmentActive(Fragment fragment) {
        // A fragment without a view, created but not yet laid out, counts as inactive.
        return fragment != null && !fragment.isRemoving() && !fragment.isDetached() && fragment.getView() != null;
    }

    public final void setScreenMode(int mode) {


    }

    @Override
    public void setExtractedText(ExtractedText text) {
        extractedText = text;
    }

    //---------------------------------
    // Fragment communication callbacks
    //---------------------------------

    //-----------------
    // Connect Fragment
    //-----------------

    @Override
    public void onPairingCodeSubmitted(String pairingCode) {
        // If available, pass the code to the client service
        if (clientService != null) {
            clientService.submitPin(pairingCode);
        }

        // Show connect fragment
        showConnectFragment(false);

        logHubEvent(this, R.string.category_pairing, R.string.action_pairing_completed, PreferenceHelper.getConnectionInfo(this));
    }

    @Override
    public void onPairingCancelled() {
        // If available, mark the client service as canceled
        if (clientService != null) {
            clientService.disconnect();
        }

        // Clear the pairing state
        clearPairingState();

        // Stop the former client and reset cached state
        clearClientState();

        logHubEvent(this, R.string.category_pairing, R.string.action_pairing_cancelled, PreferenceHelper.getConnectionInfo(this));
    }

    public void openLicenses() {
        showLicenseFragment();
    }

    public void clearPairingState() {
        PreferenceHelper.saveConnectionInfo(getApplicationContext(), null);
    }

    public final void showConnectFragment(boolean force) {
        // Clear out any old fragment state
        if (currentFragment instanceof ConnectionFragment && !force) {
            // If the screen is already showing and not forced, only its state is refreshed.
            refreshConnectionState();
        } else {
            if (connectionFragment == null) {
                connectionFragment = new ConnectionFragment();
            }

            // Showing the connect screen deactivates the client after 1000 ms unless an immediate
            // check is posted first.
            scheduleStateCheck();

            // Show the fragment
            showFragment(connectionFragment);
        }
    }


    //-------------------------
    // Navigation Drawer & Help
    //-------------------------
    public final ClientListenerService.ClientListener clientListener = new ClientListenerService.ClientListener() {
        public boolean statusShown = false;


        @Override
        public void onStateChanged(Device device, int state) {
            // These are raw numbers; in this class's numbering 1 is CONNECTED and 3 is PAIRING.
            if (state == 1 || state == 3) {
                mNavigationDrawerFragment.clearBugReportPending();
            }
        }

        @Override
        public void onClientEvent(Device device, ClientEvent event) {
            if (event.isFatal()) {
                ClientListenerService service = clientService;
            }
        }

        @Override
        public void onResult(Device device, int id, Bundle extras) {
        }

        @Override
        public void onError(Device device, Exception err) {
        }

        @Override
        public void onMessage(Device device, String res, Map msg, byte[] payload) {
        }

        @Override
        public void onCompletionInfo(Device device, CompletionInfo[] info) {
            if (isFragmentActive(remoteFragment) && currentFragment == remoteFragment) {
                remoteFragment.showCompletions(info);
            }
            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755060, device);
        }

        @Override
        public void onDisconnected(Device device, int id) {
            // Mark client as intentionally disconnected
            connected = false;

            // Log UX event
            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755061, device);

            // Forget the saved hub
            clearPairingState();

            // Revert the UI
            refreshState(CoreRemoteActivity.this, getConnectionState());
        }

        @Override
        public void onConnected(Device device) {
            // Mark client as connected
            connected = true;

            // Resume polling device state
            if (resumed) {
                postImmediateCheck();
            }

            // Leave the connect screen for the remote
            syncConnectionState();

            // Log UX events
            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755062, device);
            showDeviceInfo(device);
        }

        @Override
        public void onConnectFailed(Device device) {
            new StringBuilder().append("Client failed to connect... ").append(device);

            // Forget the saved hub
            clearPairingState();

            // Revert to someplace prior
            syncConnectionState();

            // Log UX event
            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755063, device);
        }

        @Override
        public void onPairingRequired(Device device) {
            // Pairing is required
            syncConnectionState();
            DeviceSelectFragment.askForPin(CoreRemoteActivity.this);

            // Log UX event
            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755065, device);
        }

        @Override
        public void onConnectionError(Device device) {
            if (resumed) {

                // While on screen the help page is shown. Otherwise the saved hub is forgotten and
                // the client disconnected.
                showHelpFragment();

            } else {
                // Disconnect immediately
                clearPairingState();
                if (clientService != null) {
                    clientService.disconnect();
                }

            }

            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755080, device);

        }

        @Override
        public void onDeviceDisconnected(Device device) {
            connected = false;

            // Set UI back to selection page
            syncConnectionState();


            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755066, device);
        }


        @Override
        public void onRemoteActionListChanged(Device device, boolean enabled) {
            // The action list is shown only when the device asks for it and the phone runs KitKat
            // or later.
            actionListVisible = enabled && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
            mNavigationDrawerFragment.setRemoteActionListVisible(actionListVisible);
        }

        @Override
        public void onConnectionLost(Device device) {
            connected = false;

            if (PreferenceHelper.getConnectionInfo(CoreRemoteActivity.this) != null && resumed) {
                // runOnUiThread runs the rebind at once on the main thread and posts it otherwise.
                // A rebind is attempted only with a saved hub and while resumed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Attempt to automatically rebind
                        tryBindToHub();
                    }
                });
            }

            if (resumed) {
                syncConnectionState();
            }

            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755069, device);
        }

        @Override
        public void onDeviceChanged(Device device) {
            // Show user feedback
            if (isFragmentActive(remoteFragment) && currentFragment == remoteFragment) {
                remoteFragment.refreshRemoteScreen();
            }

            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755073, device);
        }

        /*
         * Client recognized that input was available.
         */
        @Override
        public void onInputStarted(Device device, EditorInfo editorInfo, boolean restarting, ExtractedText extractedText) {
            if (!skipInputUpdate) {
                CoreRemoteActivity.this.extractedText = extractedText;
                CoreRemoteActivity.this.editorInfo = editorInfo;
            }

            // The skip applies to exactly one input start, whether or not it was used.
            skipInputUpdate = false;

            if (isFragmentActive(remoteFragment) && currentFragment == remoteFragment && resumed) {
                remoteFragment.showInputField();
            }

            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755084, device);
        }

        /*
         * Client recognized that input is no longer available.
         */
        @Override
        public void onInputFinished(Device device) {
            statusShown = false;

            if (isFragmentActive(remoteFragment) && currentFragment == remoteFragment) {
                remoteFragment.hideInputField();
            }

            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755085, device);
        }

        @Override
        public void onInputClosed(Device device) {
            statusShown = false;

            if (isFragmentActive(remoteFragment) && currentFragment == remoteFragment) {
                remoteFragment.onInputClosed();
            }

            logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755086, device);
        }

        /*
         * Remote reported a change in volume.
         */
        @Override
        public void onVolumeChanged(Device device, int volume) {
            if (isFragmentActive(remoteFragment) && currentFragment == remoteFragment) {
                remoteFragment.updateVolume(volume);
            }

            // The volume event is logged once per input session; onInputFinished and onInputClosed
            // reset the flag.
            if (!statusShown) {
                statusShown = true; // Only say this once
                logDeviceEvent(CoreRemoteActivity.this, 2131755164, 2131755096, device);
            }
        }

        @Override
        public void onServiceStopped() {
            // This reuses the disconnect path to clear clientService and serviceBound and set
            // STOPPED. The component name is not read there, so null is accepted.
            serviceConnection.onServiceDisconnected(null);
        }

        public final void showDeviceInfo(Device device) {
            if (device != null) {
                BuildInfo build = device.getBuildInfo();

                if (build != null) {
                    logDeviceProperty(CoreRemoteActivity.this, R.string.action_atv_build_id, build.buildId);
                    logDeviceProperty(CoreRemoteActivity.this, R.string.action_atv_build_manufacturer, build.manufacturer);
                    logDeviceProperty(CoreRemoteActivity.this, R.string.action_atv_build_model, build.model);
                    logDeviceProperty(CoreRemoteActivity.this, R.string.action_atv_build_sdk, Integer.toString(build.sdk));
                }
            }
        }
    };


    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName cn, IBinder binder) {
            clientService = ((ClientListenerService.ClientBinder) binder).getService();
            clientService.addListener(clientListener);
            serviceBound = true;

            // PREPARE_CONNECTED makes getConnectionState follow the service's own state from now
            // on. The listener is added and serviceBound set before connectClient, so events
            // raised by connect() reach clientListener.
            connectionState = PREPARE_CONNECTED;

            if (remoteFragment != null) {
                remoteFragment.setClientService(clientService);
            }

            syncConnectionState();
            connectClient();
        }

        @Override
        public void onServiceDisconnected(ComponentName cn) {
            // The fragment's service reference is cleared too, so it stops using a service that is
            // gone.
            clientService = null;
            serviceBound = false;

            connectionState = STOPPED;

            if (remoteFragment != null) {
                remoteFragment.setClientService(null);
            }
            syncConnectionState();
        }
    };

    public final void updateFragmentState() {
        if (currentFragment instanceof DeviceSelectFragment) {

        } else if (currentFragment instanceof RemoteFragment) {

        } else if (currentFragment instanceof ConnectionFragment || currentFragment instanceof HelpFragment || currentFragment instanceof AboutFragment || currentFragment instanceof LicenseFragment) {

        }
    }


    @Override
    public void showNoDevices() {
        setActionBarTitle(getString(R.string.action_bar_title_no_devices));
    }

    @Override
    public void showNoWifi() {
        setActionBarTitle(getString(R.string.action_bar_title_no_wifi));
    }

    @Override
    public void onDeviceListShown() {
        setActionBarTitle(getString(R.string.action_bar_title_select));
        selectCount++;
    }

    @Override
    public void showSelectSnackbar() {
        Snackbar snack = Snackbar.make(rootView, R.string.permission_mic_hint_text, Snackbar.LENGTH_LONG).setAction(R.string.permission_mic_snackbar_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logActivityEvent(CoreRemoteActivity.this, R.string.category_app_permissions, R.string.snackbar_settings);
                // The flag is saved before leaving for the settings screen so the coming onPause
                // keeps the activity in its resumed state.
                Shared.getInstance().saveBooleanToPreferences(getResources().getString(R.string.permission_dialoug_pref), true, getApplicationContext());
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
            }
        });

        // snackbar_text is the Material Snackbar's message view; its line count is raised so the
        // longer hint is not cut off.
        TextView tv = (TextView) snack.getView().findViewById(R.id.snackbar_text);
        tv.setMaxLines(getResources().getInteger(R.integer.mic_snackbar_max_lines));

        snack.show();
    }


    public void showHelpFragment() {
        // Only show once
        if (currentFragment instanceof HelpFragment)
            return;

        // Open the Help Fragment
        if (helpFragment == null)
            helpFragment = new HelpFragment();

        showFragment(helpFragment);
    }

    public final void showAboutFragment(boolean force) {
        // Only open this fragment on top
        if ((currentFragment instanceof AboutFragment) && !force)
            return;

        // Open the About Fragment
        if (aboutFragment == null)
            aboutFragment = new AboutFragment();

        showFragment(aboutFragment);
    }

    public final void showLicenseFragment() {
        // Only show one license screen at a time
        if (currentFragment instanceof LicenseFragment)
            return;

        // Open the Licenses Fragment
        if (licenseFragment == null)
            licenseFragment = new LicenseFragment();

        showFragment(licenseFragment);
    }

    @Override
    public void onHubSelected(HubInfo newHub) {
        // Save selected hub
        PreferenceHelper.saveConnectionInfo(this, newHub);

        // Start the connect process
        bindClientService();

        // Log a UX event
        logHubEvent(this, 2131755162, 2131755067, PreferenceHelper.getConnectionInfo(this));
    }

    /**
     * The mode is stored in the field and the preferences first, so recreation and applyState
     * restore the same mode.
     */
    public final void showRemoteFragment(int controlMode) {
        this.controlMode = controlMode;

        // Store the style
        PreferenceHelper.setControlMode(this, controlMode);

        // Clear out any old fragment state
        if (remoteFragment != null) {
            // applyRemoteMode is a no-op unless this fragment is already current and has a view.
            applyRemoteMode(this.controlMode);
        } else {
            remoteFragment = new RemoteFragment();
        }

        // This may hand over null when no service is bound yet; onServiceConnected sets it again
        // later.
        remoteFragment.setClientService(clientService);

        // This activates the client immediately, but only if a service is bound and connected.
        postImmediateCheck();

        // Switch modes
        showFragment(remoteFragment);
    }

    //----------------------------------
    // Shared functions used by fragments
    //----------------------------------
    public final void showDeviceSelectFragment(boolean force) {
        if (currentFragment instanceof DeviceSelectFragment && !force)
            return;

        if (deviceSelectFragment == null)
            deviceSelectFragment = new DeviceSelectFragment();

        // selectCount is reset on each entry; onDeviceListShown increments it.
        selectCount = 0;

        // Show the fragment
        showFragment(deviceSelectFragment);
    }

    public final void showFragment(Fragment newFragment) {
        // The request is dropped, not queued. With currentFragment null, onResume falls back to
        // applyState to pick a screen.
        if (!resumed) {
            // Supress new fragments if currently offscreen
            currentFragment = null;
            return;
        }

        currentFragment = newFragment;

        if (newFragment instanceof RemoteFragment) {
            // Update layout mode for RemoteFragment with configuration
            updateRemoteLayout();
        } else if (isPreConnectScreen()) {
            setScreenMode(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setScreenMode(MODE_NORMAL);
        }

        // Show the new Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.content, newFragment).commit();

        // Update the UI and state tracking
        refreshActionBar();
        updateFragmentState();
    }

    //----------------
    // Helper methods
    //----------------
    public final void checkLocationPermission() {
        boolean locationGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // FirstRunActivity asks for the missing permission
        if (!locationGranted) {
            startActivity(new Intent(this, FirstRunActivity.class));
            finish();
        }
    }

    public final void bindClientService() {
        // The service is started as well as bound, so unbinding in onPause leaves it running until
        // stopService is called. serviceIntent is assigned here and reused by onPause.
        ContextCompat.startForegroundService(CoreRemoteActivity.this, serviceIntent = new Intent(this, ClientListenerService.class));

        if (!serviceBound)
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        // Only a missing service moves the state to STARTING; an already bound service keeps its
        // reported state.
        if (clientService == null)
            connectionState = STARTING;

        syncConnectionState();
    }

    /**
     * Tells the scanner to attempt to discover devices
     */
    public void discoverDevices() {
        if (clientService != null)
            clientService.startDiscovery();
    }

    public void releaseMute() {
        try {
            // Only an up event is sent for mute. Only a NullPointerException is caught; other
            // exceptions from sendKey propagate.
            clientService.sendKey(KeyEvent.KEYCODE_MUTE, KeyEvent.ACTION_UP);
        } catch (NullPointerException ignored) {
        }
    }

    public void pressVolumeUp() {
        try {
            clientService.sendKey(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.ACTION_DOWN);
        } catch (Exception e) {
            //
        }
    }

    public void pressVolumeDown() {
        // This checks for null instead of catching, so an exception thrown by sendKey itself
        // propagates.
        if (clientService != null)
            clientService.sendKey(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.ACTION_DOWN);
    }

    public void pressPowerOff() {

        try {
            clientService.sendKey(KeyEvent.KEYCODE_POWER, KeyEvent.ACTION_DOWN);
        } catch (Exception e) {
            //
        }
    }

    public void releasePowerOff() {

        try {
            clientService.sendKey(KeyEvent.KEYCODE_POWER, KeyEvent.ACTION_UP);
        } catch (Exception e) {
            //
        }
    }

    public void stopVolumeUp() {
        try {
            clientService.sendKey(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.ACTION_UP);
        } catch (Exception e) {
            //
        }
    }

    public void stopVolumeDown() {
        try {
            clientService.sendKey(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.ACTION_UP);
        } catch (Exception e) {
            //
        }
    }


    public void sendKeyPress(int keycode) {

        try {
            // Only a press is sent here. A missing service or any failure is swallowed and the
            // key is dropped.
            clientService.sendKey(keycode, KeyEvent.ACTION_DOWN);
        } catch (Exception e) {
            //
        }
    }


    public int getConnectionState() {
        // Only PREPARE_CONNECTED defers to the service; every other stored state is returned as
        // is. The mapped value is not stored, so each call asks the service again. For example, a
        // service state of 1 returns CONNECTED, while 5 or 6 fall to STOPPED because only 1 to 4
        // pass through.
        if (connectionState != PREPARE_CONNECTED) {
            return connectionState;
        }

        // Ask the service for its actual state
        if (clientService == null) {
            // With no service the cached state collapses to STOPPED, so later calls skip the
            // service lookup until a new connection sets PREPARE_CONNECTED again.
            connectionState = STOPPED;
            return STOPPED;
        }

        switch (clientService.getConnectionState()) {
            case CONNECTED:
                return CONNECTED;
            case CONNECTING:
                return CONNECTING;
            case PAIRING:
                return PAIRING;
            case DISCONNECTED:
                return DISCONNECTED;
            default:
                return STOPPED;
        }
    }

	/*
	 * Override Activity Methods
	 */

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (currentFragment instanceof ConnectionFragment) {
            return super.onPrepareOptionsMenu(menu);
        }

        if (currentFragment instanceof RemoteFragment) {
            // Items are only ever made visible here. findItem returns null if the id is missing
            // from the inflated menu.
            menu.findItem(R.id.menu_action_keyboard).setVisible(true);
        }

        if (currentFragment instanceof DeviceSelectFragment) {
            menu.findItem(R.id.menu_action_refresh).setVisible(true);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // This broadcast goes out on every back press, before any branch decides what back does.
        Intent intent = new Intent(getResources().getString(R.string.do_not_show_open_ad_intent_pref));
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        if (mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.setDrawerOpen(false);
        } else if (currentFragment instanceof HelpFragment) {
            showConnectFragment(false);
        } else if (currentFragment instanceof LicenseFragment) {
            showAboutFragment(false);
        } else if (currentFragment instanceof AboutFragment) {

            applyState(getConnectionState());

        } else if (currentFragment instanceof ConnectionFragment) {

            // Back during CONNECTING leaves the activity; otherwise the screen for the current
            // state is reapplied.
            if (getConnectionState() == CONNECTING) {
                // If connecting, leave
                super.onBackPressed();
            } else {
                applyState(getConnectionState());
            }

        } else if (currentFragment instanceof RemoteFragment && ((RemoteFragment) currentFragment).consumeBackPress()) {
            // RemoteFragment method consumed the back press
        } else {

            // Final fallback: the started service is stopped before the activity closes.
            stopService(new Intent(this, ClientListenerService.class));
            super.onBackPressed();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Update remote layout when changing orientation
        if (currentFragment instanceof RemoteFragment) {
            // This runs while currentFragment is still the old RemoteFragment, which its guard
            // requires. Nulling remoteFragment afterwards makes showRemoteFragment create a fresh
            // one.
            updateRemoteLayout();

            // Recreate the Fragment to regenerate buttons
            remoteFragment = null;
            // Set before the fragment is rebuilt, so the next onInputStarted keeps the cached
            // editorInfo and extractedText. onInputStarted clears the flag after one use.
            skipInputUpdate = true;
            showRemoteFragment(controlMode);
        } else if (isPreConnectScreen()) {
            refreshCurrentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Until the terms are accepted FirstRunActivity asks for them
        // and this activity finishes; nothing below runs, including receiver and ad setup.
        if (!PreferenceHelper.isTosAccepted(CoreRemoteActivity.this)) {
            startActivity(new Intent(this, FirstRunActivity.class));
            finish();
            return;
        } else {
            // The screen stays on while the remote is in front.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            setContentView(R.layout.activity_remote);

            // Restore control mode from previous instances even if killed
            controlMode = PreferenceHelper.getControlMode(this);

            // The drawer fragment comes from the layout and must be present for later drawer
            // calls.
            mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);

            // Set up the drawer.
            DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            this.rootView = drawerLayout;

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.action_bar_text_color));

            drawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.action_bar_background));

            setSupportActionBar(toolbar);

            mNavigationDrawerFragment.setUp(drawerLayout, getSupportActionBar(), userLearnedDrawer);

            // Restore any old fragment
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.content);

            try {

                connectionFragment = (ConnectionFragment) currentFragment;

            } catch (ClassCastException e) {
                Toast.makeText(this, "Opps something went wrong please try again LIne number 529 CoreRemote ACT", Toast.LENGTH_LONG).show();
            } catch (Exception e) {

                Toast.makeText(this, "Opps something went wrong please try again Line number 529 CoreRemote ACT", Toast.LENGTH_LONG).show();
            }

            if (currentFragment == null) {
                // No fragment found to restore
            } else {
                refreshActionBar();
                updateFragmentState();

                // Restore existing fragment
                if (currentFragment instanceof DeviceSelectFragment) {
                    deviceSelectFragment = (DeviceSelectFragment) currentFragment;
                } else if (currentFragment instanceof RemoteFragment) {
                    remoteFragment = (RemoteFragment) currentFragment;
                } else if (currentFragment instanceof ConnectionFragment) {
                    connectionFragment = (ConnectionFragment) currentFragment;
                } else if (currentFragment instanceof HelpFragment) {
                    helpFragment = (HelpFragment) currentFragment;
                } else if (currentFragment instanceof AboutFragment) {
                    aboutFragment = (AboutFragment) currentFragment;
                } else if (currentFragment instanceof LicenseFragment) {
                    licenseFragment = (LicenseFragment) currentFragment;
                }

                // Check for orientation changes
                if (currentFragment instanceof RemoteFragment) {
                    updateRemoteLayout();
                } else {
                    setScreenMode(MODE_NORMAL);
                }
            }

            // These in-process receivers are registered only when onCreate gets past the check
            // above. Their action strings come from resources, so senders must use the same
            // strings.
            LocalBroadcastManager.getInstance(this).registerReceiver(volumeBroadcastReceiver, new IntentFilter(getResources().getString(R.string.volume_down_broadcast_intent)));

            LocalBroadcastManager.getInstance(this).registerReceiver(powerOffReceiver, new IntentFilter(getResources().getString(R.string.power_off_intent_broadcast_intent)));
            LocalBroadcastManager.getInstance(this).registerReceiver(avTvReceiver, new IntentFilter(getResources().getString(R.string.av_tv_intent_broadcast_intent)));

            LocalBroadcastManager.getInstance(this).registerReceiver(numbersReceiver, new IntentFilter(getResources().getString(R.string.numbers_intent_broadcast_intent)));
            LocalBroadcastManager.getInstance(this).registerReceiver(volumeDownReceiver, new IntentFilter(getResources().getString(R.string.stop_volume_down_broadcast_intent)));
            LocalBroadcastManager.getInstance(this).registerReceiver(stopVolumeDownReceiver, new IntentFilter(getResources().getString(R.string.stop_volume_down_broadcast_intent_new)));

            LocalBroadcastManager.getInstance(this).registerReceiver(muteReceiver, new IntentFilter(getResources().getString(R.string.stop_mute_broadcast_intent)));

        }

        LinearLayout ad_top_layout = (LinearLayout) findViewById(R.id.llBanner);
        final LinearLayout lrAds = (LinearLayout) findViewById(R.id.lrAds);
        LinearLayout llNative = (LinearLayout) findViewById(R.id.llNative);
        FrameLayout fl_AdPlaceHolder = (FrameLayout) findViewById(R.id.fl_adPlaceholder);

        // Without ads the whole container is hidden and banner loading is skipped.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            lrAds.setVisibility(View.GONE);
            return;
        }
        AdUtil.loadBannerNative(this, fl_AdPlaceHolder, ad_top_layout, llNative);
    }

    public final BroadcastReceiver muteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            releaseMute();
        }

    };

    public final BroadcastReceiver volumeDownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This receiver releases a held volume key. A missing extra counts as false and
            // releases volume up.
            boolean isVolumeDown = intent.getBooleanExtra(getResources().getString(R.string.is_volume_down), false);
            if (isVolumeDown) {
                stopVolumeDown();
            } else {
                stopVolumeUp();
            }
        }

    };

    public final BroadcastReceiver stopVolumeDownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopVolumeDown();
        }

    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_remote_menu, menu);

        setupActionBar();

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.unregisterReceiver(volumeBroadcastReceiver);
        lbm.unregisterReceiver(powerOffReceiver);
        lbm.unregisterReceiver(avTvReceiver);
        lbm.unregisterReceiver(numbersReceiver);
        lbm.unregisterReceiver(volumeDownReceiver);
        lbm.unregisterReceiver(stopVolumeDownReceiver);
        lbm.unregisterReceiver(muteReceiver);


        try {
            clearPairingState();
        } catch (Exception e) {
            //
        }


        try {
            // isActive becomes false in onStop, so this reset runs when destruction follows a
            // stop. The saved hub is always forgotten above, and the service is stopped either
            // way.
            if (!isActive) {
                scheduleStateCheck();

                currentFragment = null;
                connectionState = STOPPED;
                // currentFragment is nulled first, so applyState skips the connection-screen
                // refresh and builds the default title.
                applyState(getConnectionState());

                clearClientState();
            }

            stopService(new Intent(this, ClientListenerService.class));

        } catch (NullPointerException ignored) {
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If on the RemoteFragment, capture volume keys and volume QWERTY keys
        if (currentFragment instanceof RemoteFragment) {
            // Volume keys are consumed on the remote screen even with no service or connection, so
            // the phone's own volume does not change there. Down and up are forwarded separately
            // by onKeyDown and onKeyUp.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (clientService != null && connected) {
                    clientService.sendKey(keyCode, KeyEvent.ACTION_DOWN);
                }

                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // If on the RemoteFragment, capture volume keys and volume QWERTY keys
        if (currentFragment instanceof RemoteFragment) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (clientService != null && connected) {
                    clientService.sendKey(keyCode, KeyEvent.ACTION_UP);
                }

                return true;
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_action_refresh:
                // Trigger a state refresh
                if (isFragmentActive(deviceSelectFragment)) {
                    deviceSelectFragment.refreshDevices();
                }

                logActivityEvent(this, R.string.category_button, R.string.action_refresh);
                handled = true;
                break;
            case R.id.menu_action_keyboard:
                // Open the keyboard while on the RemoteFragment
                if (isFragmentActive(remoteFragment)) {
                    remoteFragment.openKeyboard();
                }

                logActivityEvent(this, R.string.category_button, R.string.action_keyboard);
                handled = true;
                break;
        }


        return handled;
    }

    @Override
    public void onPause() {



        super.onPause();

        // When the permission flag is set by the snackbar's settings action, pause ends here.
        // resumed stays true and the service stays bound while the app-settings screen is open,
        // and onResume clears the flag again.
        if (Boolean.valueOf(
                Shared.getInstance().getBooleanValueFromPreference(
                getResources().getString(R.string.permission_dialoug_pref), false, getApplicationContext()))) {
            return;
        }
        // This is cleared before the keyboard and service steps, so later UI calls guarded by
        // resumed become no-ops.
        resumed = false;

        // Close the keyboard while on the RemoteFragment
        if (isFragmentActive(remoteFragment) && remoteFragment.isKeyboardShowing()) {
            remoteFragment.closeKeyboard();
        }

        // Stop making auto-reconnect attempts
        if (clientService != null) {
            // Deactivates the client after 1000 ms. The unbind below does not stop the started
            // service.
            scheduleStateCheck();

            if (serviceBound) {
                unbindService(serviceConnection);
                serviceBound = false;
            }
        }

        // When PreferenceHelper.enabled is false the started service is stopped too; otherwise it
        // keeps running unbound.
        if (!PreferenceHelper.enabled) {
            stopService(serviceIntent);
        }

        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Connect to client services
     **/
    public void connectClient() {
        if (clientService != null) {
            clientService.connect();
        }
    }

    /**
     * Disconnect from client
     */
    public void clearClientState() {


        extractedText = null;
        editorInfo = null;
        skipInputUpdate = false;

        if (clientService != null) {
            clientService.reset();
        }

        // This calls the drawer directly rather than through selectDrawerItem, so the switch to
        // item 3 happens even while paused. mNavigationDrawerFragment must already be set by
        // onCreate.
        mNavigationDrawerFragment.selectItem(3);
    }


    @Override
    public void onResume() {
        super.onResume();

        // finish() does not end this method; the receiver registration and the rest of onResume
        // still run when the permission is missing.
        checkLocationPermission();

        // About and License count as panels. For them no reconnect is attempted on resume, so the
        // page stays in front.
        boolean panel;
        resumed = true;


        // Start checking for changes in scanning state
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        registerReceiver(connectivityReceiver, filter);

        // If in the full-page Info it's a modal dialog and should stay open even on resume
        panel = currentFragment instanceof AboutFragment || currentFragment instanceof LicenseFragment;

        // 0 matches none of the connection states (1 to 7), so the next syncConnectionState after
        // a resume always reapplies the state.
        lastState = 0;

        // Resume checking device state
        if (clientService != null) {
            postImmediateCheck();
        }

        // Try to reconnect to the client service
        if (!panel && !tryBindToHub()) {
            // A screen is chosen here only when no fragment is showing and no reconnect was
            // started.
            if (currentFragment == null) {
                // Show the pre-connect screen
                applyState(getConnectionState());


            }
        }


        Shared.getInstance().saveBooleanToPreferences(
                getResources().getString(R.string.permission_dialoug_pref), false, getApplicationContext());

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        isActive = false;
    }

	/*
     * Internal helper methods
	 */

    /**
     * Bind to the ClientListenerService if there's any reason to
     *
     * @return return true if a client is (about to be) attempting to connect
     */
    public boolean tryBindToHub() {
        // Check if a reconnect is necessary
        if (PreferenceHelper.getConnectionInfo(this) == null) {
            return false;
        }

        // Trigger a connection attempt
        bindClientService();
        return true;
    }

    public final void refreshCurrentFragment() {
        if (currentFragment instanceof AboutFragment) {
            // The cached instance is dropped and force bypasses the same-type check, so a new
            // fragment replaces the old one.
            aboutFragment = null;
            showAboutFragment(true);
        } else if (currentFragment instanceof ConnectionFragment) {
            connectionFragment = null;
            showConnectFragment(true);
        } else if (currentFragment instanceof DeviceSelectFragment) {
            deviceSelectFragment = null;
            showDeviceSelectFragment(true);
        }
    }

    public final void refreshConnectionState() {
        if (!resumed) {
            return;
        }

        // Only the connection screen, current and with a view, receives the state.
        if (isFragmentActive(connectionFragment) && currentFragment instanceof ConnectionFragment) {
            connectionFragment.updateConnectionState(getConnectionState());
        }
    }

    public final void updateRemoteLayout() {
        if (!(currentFragment instanceof RemoteFragment)) {
            return;
        }

        switch (controlMode) {
            case CONTROL_MODE_TOUCHPAD:
            case CONTROL_MODE_SPLIT: {
                setScreenMode(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;
            }
            case CONTROL_MODE_NUMBERPAD: {
                setScreenMode(MODE_TRANSIENT);
                break;
            }
            default:
                setScreenMode(MODE_NORMAL);
                break;
        }
    }

    public final BroadcastReceiver volumeBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as false and presses volume up.
            boolean isVolumeDown = intent.getBooleanExtra(getResources().getString(R.string.is_volume_down), false);
            if (isVolumeDown) {
                pressVolumeDown();
            } else {
                pressVolumeUp();
            }
        }

    };

    public final BroadcastReceiver powerOffReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {


            // True releases the power key; false or a missing extra presses it.
            boolean releasePowerOff = intent.getBooleanExtra(getResources().getString(R.string.stop_power_off_intent), false);
            if (releasePowerOff) {
                releasePowerOff();
            } else {
                pressPowerOff();
            }
        }

    };

    public final BroadcastReceiver numbersReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {


            // A missing extra reads as 0 and sends KEYCODE_0. Values 0 to 9 send digits, 10 sends
            // mute, and 11 and 12 send channel up and down. Any other value sends nothing.
            int value = intent.getIntExtra(getResources().getString(R.string.number_value_intent), 0);
            switch (value) {
                case 1:
                    sendKeyPress(KeyEvent.KEYCODE_1);
                    break;
                case 2:
                    sendKeyPress(KeyEvent.KEYCODE_2);
                    break;
                case 3:
                    sendKeyPress(KeyEvent.KEYCODE_3);
                    break;
                case 4:
                    sendKeyPress(KeyEvent.KEYCODE_4);
                    break;
                case 5:
                    sendKeyPress(KeyEvent.KEYCODE_5);
                    break;
                case 6:
                    sendKeyPress(KeyEvent.KEYCODE_6);
                    break;
                case 7:
                    sendKeyPress(KeyEvent.KEYCODE_7);
                    break;
                case 8:
                    sendKeyPress(KeyEvent.KEYCODE_8);
                    break;
                case 9:
                    sendKeyPress(KeyEvent.KEYCODE_9);
                    break;
                case 0:
                    sendKeyPress(KeyEvent.KEYCODE_0);
                    break;
                case 10:
                    sendKeyPress(KeyEvent.KEYCODE_MUTE);
                    break;
                case 11:
                    sendKeyPress(KeyEvent.KEYCODE_CHANNEL_UP);
                    break;
                case 12:
                    sendKeyPress(KeyEvent.KEYCODE_CHANNEL_DOWN);
                    break;
            }

        }

    };

    @Override
    public EditorInfo getEditorInfo() {
        return editorInfo;
    }

    @Override
    public ExtractedText getExtractedText() {
        return extractedText;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Request code 0. Cancelling the error dialog finishes the activity.
        GoogleApiAvailability.getInstance().showErrorDialogFragment(this, result.getErrorCode(), 0, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        switch (position) {
            case 0:
                showRemoteFragment(CONTROL_MODE_TOUCHPAD);
                return;
            case 1:
                showRemoteFragment(CONTROL_MODE_SPLIT);
                return;
            case 2:
                showRemoteFragment(CONTROL_MODE_NUMBERPAD);
                return;
            case 3:
                // Item 3 means the connect screen when a hub is saved and device selection when
                // none is.
                if (PreferenceHelper.getConnectionInfo(this) != null) {
                    showConnectFragment(false);
                } else {
                    showDeviceSelectFragment(false);
                }
                return;

            case 4:
                // This uses a new Handler rather than the field, so clearing the field's queue
                // does not cancel the delayed screenshot. The screenshot is sent only while
                // userLearnedDrawer is false.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!userLearnedDrawer) {
                            BugReportUtils.sendScreenshotToService(CoreRemoteActivity.this);
                        }
                    }
                }, 250L);
                return;
            case 5:
                showAboutFragment(false);
                return;
        }
    }
}
