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

import hub.HubInfo;

/**
 * The list of TVs found on this Wi-Fi network; a tap hands the TV to the activity, which saves it
 * and connects. Pairing, the next step, asks for the TV's PIN here too (askForPin).
 */
public class DeviceSelectFragment extends Fragment {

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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDevices();
    }

    /**
     * Starts the list afresh: TVs are looked for only on Wi-Fi.
     */
    public void refreshDevices() {
        adapter.clear();
        NetworkInfo wifi = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi == null || !wifi.isConnected()) {
            listener.showNoWifi();
            return;
        }
        // Without location the Wi-Fi network's name, under which the TV is saved, stays hidden
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            listener.showSelectSnackbar();
        }
        listener.onDeviceListShown();
    }

    /**
     * Lists a TV that discovery found.
     */
    public void showDevice(HubInfo hub) {
        adapter.add(hub);
    }

    /**
     * Asks for the PIN that the TV shows; the answer goes to the activity's pairing callbacks.
     */
    public static void askForPin(Activity activity) {
        final DeviceSelectListener listener = (DeviceSelectListener) activity;
        final EditText pin = new EditText(activity);
        pin.setInputType(InputType.TYPE_CLASS_NUMBER);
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
