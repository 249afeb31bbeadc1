/*
 * Shows the host activity's connection status: the saved host name, a connected icon, a progress
 * spinner and a connect/disconnect button whose clicks are forwarded to CoreRemoteActivity. The
 * activity is captured in onAttach and queried again in onResume, after which
 * updateConnectionState can redraw the views. Between onPause and the next onResume the connected
 * flag makes such calls return at once.
 */
package app.remote;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.CoreRemoteActivity;

import hub.HubInfo;

public class ConnectionFragment extends Fragment {
    public CoreRemoteActivity activity;

    public TextView hostNameView;
    public View connectedIcon;
    public View connectingProgress;
    public Button connectButton;

    /**
     * Despite the name, true makes updateConnectionState return without changing views. It starts
     * true, so updates are ignored until onResume runs.
     */
    public boolean connected = true;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        try {
            // The host must be a CoreRemoteActivity; any other context fails fast with a
            // ClassCastException carrying a clearer message.
            activity = (CoreRemoteActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Fragment can only be added to CoreRemoteActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.connection_fragment, container, false);

        hostNameView = (TextView) rootView.findViewById(R.id.connection_host_name);
        connectedIcon = rootView.findViewById(R.id.connected_icon);
        connectingProgress = rootView.findViewById(R.id.connecting_progress);
        connectButton = (Button) rootView.findViewById(R.id.connection_button);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onConnectionButtonClicked();
            }
        });
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns updates off while paused, so the views are not changed until onResume redraws
        // them.
        connected = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        connected = false;
        // The flag is cleared before this call; otherwise updateConnectionState would return
        // without drawing.
        updateConnectionState(activity.getConnectionState());
    }

    public void updateConnectionState(int newState) {
        if (!connected) {
            CharSequence hostName = "";
            // With no saved connection info the host name stays empty, so the label shows only its
            // fixed prefix.
            HubInfo info = PreferenceHelper.getConnectionInfo(getContext());
            if (info != null) {
                hostName = info.getName();
            }
            hostNameView.setText("Conneting to " + hostName);
        } else {
            return;
        }
        // State 1 shows the icon and a Disconnect button. States 2, 3 and 5 show the spinner and
        // hide the button while keeping its space. Any other value changes only the label.
        switch (newState) {
            case 1:
                connectedIcon.setVisibility(View.VISIBLE);
                connectingProgress.setVisibility(View.GONE);
                connectButton.setVisibility(View.VISIBLE);
                connectButton.setText(getString(R.string.connection_manager_action_disconnect));
                break;
            case 2:
            case 3:
            case 5:
                connectedIcon.setVisibility(View.GONE);
                connectingProgress.setVisibility(View.VISIBLE);
                connectButton.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
