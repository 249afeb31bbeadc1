/*
 * Lists TVs found by an mDNS scan in a ListView and reports the user's choice to the host
 * activity, which must implement DeviceSelectListener. onCreateView builds the adapter and a
 * scanner whose found, lost and cleared callbacks edit that adapter; onResume restarts the scan
 * through refreshDevices and onPause stops it. refreshDevices checks Wi-Fi and the location
 * permission, then scans on the interfaces chosen by interfaces() and schedules a timeout that
 * reports an empty list. The static askForPin shows the PIN dialog for any activity implementing
 * the same listener.
 */
package devices;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.support.remote.mdns.DeviceScanner;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.mdns.MdnsConstants;
import app.mdns.MdnsServiceScanner;
import app.mdns.ServiceInfo2;

import hub.HubInfo;

/**
 * The list of TVs that the mDNS scanner finds on this Wi-Fi network; a tap hands the TV to the
 * activity, which saves it and connects. Pairing, the next step, asks for the TV's PIN here too
 * (askForPin).
 */
public class DeviceSelectFragment extends Fragment implements DeviceScanner.Listener {

    public interface DeviceSelectListener {
        void onHubSelected(HubInfo hub);

        void onPairingCodeSubmitted(String pairingCode);

        void onPairingCancelled();

        void showNoDevices();

        void showNoWifi();

        void onDeviceListShown();

        void showSelectSnackbar();
    }

    public DeviceSelectListener listener;
    public ArrayAdapter<HubInfo> adapter;
    public MdnsServiceScanner scanner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException on attach if the host does not implement
        // DeviceSelectListener.
        listener = (DeviceSelectListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onHubSelected(adapter.getItem(position));
            }
        });
        // The adapter and scanner are created here, before onResume first calls refreshDevices,
        // and are replaced whenever the view is created again.
        scanner = new MdnsServiceScanner(getContext(), MdnsConstants.SERVICE_TYPE) {
            @Override
            public void onScanTimeout() {
                // Only an empty list at timeout reports no devices; a scan that found something
                // stays silent.
                if (adapter.isEmpty()) {
                    listener.showNoDevices();
                }
            }
        };
        // Registering this fragment routes found, lost and cleared services into the adapter.
        scanner.addListener(this);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDevices();
    }

    @Override
    public void onPause() {
        super.onPause();
        scanner.stopScanning();
    }

    /**
     * Starts the list afresh: TVs are looked for only on Wi-Fi.
     */
    public void refreshDevices() {
        // Any previous scan is stopped and both the scanner's services and the visible rows are
        // emptied before a new scan, so each resume starts from an empty list.
        scanner.stopScanning();
        scanner.clearServices();
        adapter.clear();
        NetworkInfo wifi = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A null result, as on a device with no Wi-Fi network type, counts as disconnected; no
        // scan or timeout starts, so showNoDevices is not reached on this path.
        if (wifi == null || !wifi.isConnected()) {
            listener.showNoWifi();
            return;
        }
        // Without location the Wi-Fi network's name, under which the TV is saved, stays hidden
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Missing permission only raises the snackbar; the scan still goes ahead.
            listener.showSelectSnackbar();
        }
        listener.onDeviceListShown();
        scanner.startScanning(interfaces());
        // The scan ends a second later (or a second after a TV is lost), empty or not
        scanner.scheduleTimeout();
    }

    /**
     * The interfaces to ask on: the loopback one when the mDNS group is set to a loopback address,
     * else every other interface that is up.
     */
    public static List<NetworkInterface> interfaces() {
        List<NetworkInterface> interfaces = new ArrayList<>();
        try {
            for (NetworkInterface candidate : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (candidate.isUp() && candidate.isLoopback() == MdnsConstants.MDNS_ADDRESS.isLoopbackAddress()) {
                    interfaces.add(candidate);
                }
            }
        } catch (SocketException e) {
            // no interfaces to ask on
        }
        // An exception while listing leaves whatever was collected so far, possibly nothing; the
        // result is never null.
        return interfaces;
    }

    @Override
    public void onServiceFound(ServiceInfo2 info) {
        // Each reported service adds a row without checking for an equal one, so a service
        // reported twice shows twice until it is lost.
        adapter.add(new HubInfo(info.getName(), info.getAddress().getHostAddress(), info.getPort()));
    }

    @Override
    public void onServiceLost(ServiceInfo2 info) {
        // Walking from the end keeps the indices of rows not yet visited valid as rows are
        // removed; every row matching host and port goes, whatever its name.
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            HubInfo hub = adapter.getItem(i);
            if (hub.port == info.getPort() && hub.host.equals(info.getAddress().getHostAddress())) {
                adapter.remove(hub);
            }
        }
    }

    @Override
    public void onServicesCleared() {
        adapter.clear();
    }

    /**
     * Asks for the PIN that the TV shows; the answer goes to the activity's pairing callbacks.
     */
    public static void askForPin(Activity activity) {
        // The activity must implement DeviceSelectListener, or this cast throws before any dialog
        // appears.
        final DeviceSelectListener listener = (DeviceSelectListener) activity;
        final EditText pin = new EditText(activity);
        // Only the number keyboard is offered; the text, possibly empty, is passed on unchecked.
        pin.setInputType(InputType.TYPE_CLASS_NUMBER);
        // With setCancelable(false), back and outside touches cannot close the dialog, so it ends
        // through one of the two buttons, each calling exactly one callback.
        new AlertDialog.Builder(activity).setTitle(R.string.pairing_pin_title).setView(pin).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPairingCodeSubmitted(pin.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPairingCancelled();
                    }
                })
                .show();
    }
}
