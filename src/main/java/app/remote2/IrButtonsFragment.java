/*
 * Shows a TV remote layout, stores an infrared timing string for each button's view id, and
 * transmits that pattern when the button is tapped. onCreateView inflates the layout once and
 * calls initViews, which looks up the views, turns each hex code string into a comma-separated
 * "frequency,duration,..." string with toIrTimings, keeps it in irCodes, and registers the
 * fragment as the click listener. onClick routes a tap by view id to sendIrCodeAndVibrate, which
 * calls sendIrCode to split the stored string back into a carrier frequency and an int array for
 * transmit, then vibrates. The numpad button does not transmit; it swaps which of the directional
 * and number panels is visible.
 */
package app.remote2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the single click listener for every button, so all taps arrive in one onClick switch
 * keyed by view id.
 */
public class IrButtonsFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled by initViews from rootView; every one of these except numpadButton has an irCodes
     * entry under its view id.
     */
    public ImageView gButton, rButton, yButton, bButton, zeroButton, oneButton, twoButton,
            threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, numpadButton,
            volUpButton, volDownButton, powerButton, channelUpButton, channelDownButton, muteButton, avButton,
            upButton, leftButton, rightButton, downButton, okButton, indexButton, channelListButton, menuButton;
    /**
     * Assigned in onCreateView after initViews has run; if it were still null when a tap arrives,
     * sendIrCode catches the NullPointerException and shows a toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Used for toasts and for the vibrator service lookup.
     */
    public Context context;
    /**
     * Raw SparseArray from view id to the string built by toIrTimings; values come back as Object,
     * which is why sendIrCode goes through String.valueOf.
     */
    public SparseArray irCodes;
    /**
     * Hidden unconditionally in initViews.
     */
    public LinearLayout topLayout;
    public View rootView;

    /**
     * The two panels that the numpad button swaps between.
     */
    public RelativeLayout upDownLayout, numbersLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Refreshed on every call, even when the cached rootView is returned unchanged.
        context = getContext();

        // Inflation, view lookup and code conversion happen only the first time; a later
        // onCreateView on the same fragment instance returns the same rootView with its listeners
        // and irCodes already set.
        if (rootView == null) {

            //==========init layout========
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow the inflate call, because every lookup in initViews goes through
            // rootView.
            initViews();

            android.hardware.ConsumerIrManager irManager1 = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // irManager comes from the project's ConsumerIrManager wrapper, which sendIrCode later
            // uses for hasIrEmitter and transmit.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception while querying the emitter is swallowed here, so the inflated view is
            // still returned.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {

                    // Get the available carrier frequency ranges
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();


                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {


                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();

                    }
                }
            } catch (Exception e) {

            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,timing,timing,..." for transmit()
    public String toIrTimings(String pronto) {
        // On success every value, the frequency first, is appended with a trailing comma, for
        // example "41451,546,546,"; sendIrCode relies on String.split dropping the empty piece
        // after that last comma.
        String timingsString = "";

        // Splits on single spaces only; two spaces in a row would leave an empty token that
        // Integer.parseInt rejects.
        ArrayList<String> timingsNumStrings = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        // Four header tokens come off the front in order: the first is discarded, the second is
        // parsed as hex into freqDiv, and the next two are discarded. Fewer than four tokens
        // throws IndexOutOfBoundsException out of this method.
        timingsNumStrings.remove(0);
        int freqDiv = Integer.parseInt(timingsNumStrings.remove(0), 16);
        timingsNumStrings.remove(0);
        timingsNumStrings.remove(0);

        // Each remaining token is a hex count replaced in place by count times 26, for example
        // "0015" is 21 and becomes "546". A non-hex token throws NumberFormatException here,
        // outside the try below, so the exception reaches initViews.
        for (int i = 0; i < timingsNumStrings.size(); i++) {
            int timeCount = Integer.parseInt(timingsNumStrings.get(i), 16);
            timeCount = timeCount * 26;
            timingsNumStrings.set(i, Integer.toString(timeCount));
        }

        // Carrier value derived from freqDiv, for example freqDiv 100 gives 1000000 / 24.1246 ≈
        // 41451.46, which the int cast below truncates to 41451. A freqDiv of 0 makes T infinite,
        // and the cast then yields Integer.MAX_VALUE.
        double T = 1000000.0 / (freqDiv * 0.241246);

        try {
            // The frequency goes in at index 0 so that sendIrCode can read pattern[0] as the
            // carrier and everything after it as durations.
            timingsNumStrings.add(0, Integer.toString((int) T));
            for (String str : timingsNumStrings) {
                timingsString = timingsString
                        + str + ",";
            }
        } catch (Exception e) {



        }
        return timingsString;
    }

    /**
     * Needs rootView already inflated. All codes are converted here, at view creation, so a
     * malformed code string makes this method throw instead of failing later on a tap.
     */
    public final void initViews() {

        // ===================init buttons===============================
        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        channelUpButton = rootView.findViewById(R.id.chanel_up);
        channelDownButton = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        avButton = rootView.findViewById(R.id.btn_av);
        channelListButton = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);
        oneButton = rootView.findViewById(R.id.btn_one);
        twoButton = rootView.findViewById(R.id.btn_two);
        threeButton = rootView.findViewById(R.id.btn_three);
        fourButton = rootView.findViewById(R.id.btn_four);
        fiveButton = rootView.findViewById(R.id.btn_five);
        sixButton = rootView.findViewById(R.id.btn_six);
        sevenButton = rootView.findViewById(R.id.btn_seven);
        eightButton = rootView.findViewById(R.id.btn_eight);
        nineButton = rootView.findViewById(R.id.btn_nine);
        zeroButton = rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // topLayout starts hidden every time the views are set up.
        topLayout.setVisibility(View.GONE);

        // A fresh map on each call; ids that never get a put, such as the numpad button's, return
        // null from get.
        irCodes = new SparseArray();
        // Each key is the same view id that onClick passes on, so adding a button needs a put
        // here, a listener below and a matching case in onClick.
        irCodes.put(R.id.voldown, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.volup, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_up, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_down, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.mute, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_av, toIrTimings("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0157 0055 0015 04D8"));
        irCodes.put(R.id.chanel_list, toIrTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_one, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_two, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_three, toIrTimings("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_four, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_five, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_six, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_seven, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_eight, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_nine, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_zero, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.power, toIrTimings("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.menu, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.r_buttton, toIrTimings("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0157 0055 0015 04D8"));
        irCodes.put(R.id.g_buttton, toIrTimings("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.y_buttton, toIrTimings("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.b_buttton, toIrTimings("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.button_up, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4"));
        irCodes.put(R.id.button_left, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_right, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_down, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_ok, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));

        // Every button gets this fragment as its listener, including numpadButton, which onClick
        // treats as a panel toggle rather than a transmission.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);
        upButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Reverses toIrTimings: the stored string is split on commas, the first value is the carrier
     * frequency and the rest become the int duration array passed to transmit.
     */
    public final void sendIrCode(int buttonId) {

        try {
            // Without an emitter nothing is sent and a long toast is shown instead.
            if (irManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf gives "null";
                // parseInt on it then throws NumberFormatException, which the generic catch below
                // turns into a toast.
                String codes = String.valueOf(irCodes.get(buttonId));
                // The trailing comma leaves no empty last element, so "41451,546,546," splits into
                // three parts.
                String[] pattern = codes.split(",");
                // One slot fewer than the parts, because the first part is the frequency, not a
                // duration.
                int[] pattern0 = new int[pattern.length - 1];

                for (int j = 0; j < pattern0.length; j++) {
                    // Offset by one to skip the frequency, so pattern0[0] holds the first
                    // duration.
                    pattern0[j] = Integer.parseInt(pattern[j + 1]);
                }
                // With "41451,546,546," this transmits frequency 41451 with the pattern {546,
                // 546}.
                irManager.transmit(Integer.parseInt(pattern[0]), pattern0);

            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing at all below KitKat, neither transmitting nor vibrating.
     */
    public void sendIrCodeAndVibrate(int buttonId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode already catches its own exceptions; this extra catch only keeps the
                // vibration step reachable.
                sendIrCode(buttonId);
            } catch (Exception e) {

            }
            // Vibrates for 100 ms after every attempt, whether or not a code was sent or an
            // emitter exists.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later use a one-shot VibrationEffect at default amplitude; older versions
            // fall back to the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Dispatches on view id; an id matching no case is ignored.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Each transmitting case passes its own id, which matches the irCodes key put in
            // initViews.
            case R.id.power:
                sendIrCodeAndVibrate(R.id.power);
                break;
            // =============hide/show up down buttons==============//
            case R.id.numpad_buttton:
                // isShown is true only when upDownLayout and all its ancestors are visible, so the
                // first branch runs while the directional panel is on screen and swaps it for the
                // number panel.
                if (upDownLayout.isShown()) {
                    // Visibility is set outside the try, so even if applying the shared animations
                    // from SelectTvBrandActivity throws, the panels are still swapped.
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {

                    }
                    numbersLayout.setVisibility(View.VISIBLE);

                } else {
                    // The reverse swap, showing the directional panel and hiding the number panel
                    // before the animations are applied.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;

            // =============buttons==============//

            case R.id.voldown:
                // Same pattern as every IR case: send the code stored under this view id and
                // vibrate.
                sendIrCodeAndVibrate(R.id.voldown);
                break;
            case R.id.volup:
                sendIrCodeAndVibrate(R.id.volup);
                break;
            case R.id.chanel_up:
                sendIrCodeAndVibrate(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendIrCodeAndVibrate(R.id.chanel_down);
                break;
            case R.id.mute:
                sendIrCodeAndVibrate(R.id.mute);
                break;
            case R.id.btn_av:
                sendIrCodeAndVibrate(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendIrCodeAndVibrate(R.id.chanel_list);
                break;
            case R.id.index:
                sendIrCodeAndVibrate(R.id.index);
                break;

            // =============numbers==============//
            case R.id.btn_one:
                sendIrCodeAndVibrate(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendIrCodeAndVibrate(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendIrCodeAndVibrate(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendIrCodeAndVibrate(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendIrCodeAndVibrate(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendIrCodeAndVibrate(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendIrCodeAndVibrate(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendIrCodeAndVibrate(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendIrCodeAndVibrate(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendIrCodeAndVibrate(R.id.btn_zero);
                break;

            // =============up down left right buttons==============//
            case R.id.button_up:
                sendIrCodeAndVibrate(R.id.button_up);
                break;
            case R.id.button_right:
                sendIrCodeAndVibrate(R.id.button_right);
                break;
            case R.id.button_down:
                sendIrCodeAndVibrate(R.id.button_down);
                break;
            case R.id.button_left:
                sendIrCodeAndVibrate(R.id.button_left);
                break;
            case R.id.button_ok:
                sendIrCodeAndVibrate(R.id.button_ok);
                break;
            case R.id.menu:
                sendIrCodeAndVibrate(R.id.menu);
                break;
            case R.id.r_buttton:
                sendIrCodeAndVibrate(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendIrCodeAndVibrate(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendIrCodeAndVibrate(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendIrCodeAndVibrate(R.id.b_buttton);
                break;
        }
    }

}
