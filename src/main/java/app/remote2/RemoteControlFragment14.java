/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's IR emitter. On
 * the first view creation the layout is inflated, and bindViews looks up each button. It turns one
 * hex code string per IR button into comma-separated numbers with buildIrTimings, stores them in
 * irCodeMap under that button's view id, and registers the fragment as the click listener. A click
 * goes from onClick to onIrButtonPressed, which calls transmitIrCode to parse the stored string
 * back into integers and send it, then vibrates. With no emitter, showNoInfraredDialog opens
 * instead, and the number-pad button only swaps which of two button panels is visible.
 */
package app.remote2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Acts as the single click listener for every button that bindViews registers, so one onClick
 * routes all presses by view id.
 */
public class RemoteControlFragment14 extends Fragment implements View.OnClickListener {

    /**
     * Obtained once in onCreateView and used by transmitIrCode both to check for an emitter and to
     * send; if it is still null, a press ends in the error toast through the NullPointerException
     * catch.
     */
    public ConsumerIrManager irManager;
    /**
     * Filled by bindViews from the inflated layout; each one gets this fragment as its click
     * listener, and all but numpadButton have an IR code stored under their view id.
     */
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, upButton, leftButton, rightButton, downButton, okButton, menuButton, rButton, gButton, numpadButton, yButton, bButton;
    /**
     * Cached across view recreations, so the layout is inflated, bound and its code map built only
     * once per fragment instance.
     */
    public View rootView;
    /**
     * Raw SparseArray keyed by button view id, holding the strings made by buildIrTimings;
     * transmitIrCode turns the stored value back into text with String.valueOf before parsing.
     */
    public SparseArray irCodeMap;
    /**
     * Reassigned on every onCreateView call and used for system services, toasts, the dialog and
     * the local broadcast.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken before the cache check, so it is refreshed even when the cached rootView is
        // returned unchanged.
        context = getContext();
        // Only the first call inflates and binds; later calls return the same view, keeping the
        // already built code map and listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper from the utils package is the manager that transmitIrCode later uses for
            // both the emitter check and the transmit call.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            try {
                irManager.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        r.getMinFrequency();
                        r.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the cached view on every call after the first, without inflating again.
        return rootView;
    }


    // Converts a hex IR code into "frequency,duration,duration,..." text
    public String buildIrTimings(String rawHexCode) {
        // Splits on single spaces, so two spaces in a row would give an empty token that fails the
        // hex parse below. Arrays.asList is fixed-size, so the tokens are copied into an ArrayList
        // to allow the remove and add calls.
        ArrayList<String> pulseGaps = new ArrayList<String>(java.util.Arrays.asList(rawHexCode.split(" ")));
        // The first token is dropped without being read.
        pulseGaps.remove(0);
        // After the first removal the frequency token is at index 0; for example "006D" parses as
        // 109.
        int frequencyCode = Integer.parseInt(pulseGaps.remove(0), 16);
        // The third and fourth tokens are discarded unread, so every token after them becomes a
        // duration no matter what those two held. Fewer than four tokens throws
        // IndexOutOfBoundsException here, outside the try, straight into bindViews.
        pulseGaps.remove(0);
        pulseGaps.remove(0);
        // Next replace pulse gaps with proper timing to microseconds
        for (int i = 0; i < pulseGaps.size(); i++) {
            int decVal = 0;
            // Each remaining token is parsed as hex; a token that is not hex throws
            // NumberFormatException, which this method does not catch.
            decVal = Integer.parseInt(pulseGaps.get(i), 16);
            // Multiplies each value by 26 in place: "0015" is 21, giving 546, and "003F" is 63,
            // giving 1638.
            pulseGaps.set(i, Integer.toString(decVal * 26));
        }
        // Next insert the frequency into the list
        double frequencyMHz = 0.0;
        // With the code 109 this gives 0.241246 × 109 = 26.295814.
        frequencyMHz = (0.241246 * frequencyCode);
        // 1000000 / 26.295814 is about 38028.87. A code of 0 makes this a double division by zero,
        // giving Infinity rather than an exception.
        double period = 1000000 / frequencyMHz;
        try {
            // The int cast truncates, so 38028.87 becomes 38028; casting Infinity would give
            // Integer.MAX_VALUE. Inserting at index 0 puts this value first, where transmitIrCode
            // reads it as the first argument to transmit.
            pulseGaps.add(0, Integer.toString((int) period));
            // Finally append each value to a string - separate by ","
            rawHexCode = "";
            Iterator<String> itrTimings = pulseGaps.iterator();
            while (itrTimings.hasNext()) {
                // Every value, the last included, gets a trailing comma, e.g. "38028,546,1638,".
                // String.split in transmitIrCode drops the trailing empty piece, so the comma does
                // no harm there.
                rawHexCode += itrTimings.next();
                rawHexCode += ",";
            }
        } catch (Exception e) {
        }
        // Returns the comma-joined numbers as one string; each map entry is built once here, so a
        // button press only parses integers.
        return rawHexCode;
    }

    /**
     * Needs rootView to be set first, since every lookup goes through it; onCreateView calls it
     * right after inflating.
     */
    public final void bindViews() {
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
        // These three layouts are not buttons; upDownLayout and numbersLayout are swapped by the
        // number-pad button in onClick.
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
        // The top layout is hidden as soon as it is bound, so it never shows on this screen.
        topLayout.setVisibility(View.GONE);

        // A fresh map on each bind. numpad_buttton gets no entry, because its click toggles panels
        // instead of sending a code.
        irCodeMap = new SparseArray();
        // Each entry stores the converted timing string under the id of the button that sends it,
        // and onClick passes that same id back to look it up.
        irCodeMap.put(R.id.voldown, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.volup, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.chanel_up, buildIrTimings("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4D"));
        irCodeMap.put(R.id.chanel_down, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.mute, buildIrTimings("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 04D8"));
        irCodeMap.put(R.id.btn_av, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        irCodeMap.put(R.id.chanel_list, buildIrTimings("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irCodeMap.put(R.id.index, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.btn_one, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irCodeMap.put(R.id.btn_two, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.btn_three, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4D"));
        irCodeMap.put(R.id.btn_four, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.btn_five, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.btn_six, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.btn_seven, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FC 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.btn_eight, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irCodeMap.put(R.id.btn_nine, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.btn_zero, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.power, buildIrTimings("0000 006D 0000 0024 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 04D8"));
        irCodeMap.put(R.id.menu, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodeMap.put(R.id.r_buttton, buildIrTimings("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        irCodeMap.put(R.id.g_buttton, buildIrTimings("0000 006D 0000 0024 0157 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0157 0055 0015 04D8"));
        irCodeMap.put(R.id.y_buttton, buildIrTimings("0000 006D 0000 0024 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irCodeMap.put(R.id.b_buttton, buildIrTimings("0000 006D 0000 0024 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irCodeMap.put(R.id.button_up, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4D"));
        irCodeMap.put(R.id.button_left, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.button_right, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.button_down, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodeMap.put(R.id.button_ok, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));
        // Listeners are attached only after the map is filled; onClick then routes each press by
        // the clicked view's id.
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
     * Bound in bindViews. topLayout is hidden there, while upDownLayout and numbersLayout are
     * shown alternately by the number-pad button.
     */
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout, numbersLayout;

    /**
     * Looks up the stored string for a button id, splits it into integers and sends them, or opens
     * the no-emitter dialog when the device has none.
     */
    public final void transmitIrCode(int id) {
        try {
            if (irManager.hasIrEmitter()) {
                // A missing id gives null, which String.valueOf turns into "null". The parse below
                // then fails, and the generic catch shows the toast.
                String[] tmp = String.valueOf(irCodeMap.get(id)).split(",");
                // One shorter than the split result, because the first number is sent separately:
                // "38028,546,1638," splits to three parts, giving the list [546, 1638].
                int[] transmitList = new int[tmp.length - 1];
                for (int i = 0; i < transmitList.length; i++) {
                    // Offset by one, so index 0 of the list reads the second number of the string.
                    transmitList[i] = Integer.parseInt(tmp[i + 1]);
                }
                // The leading number goes in as the first argument and the remaining numbers as
                // the pattern array.
                irManager.transmit(Integer.parseInt(tmp[0]), transmitList);
            } else {
                // Without an emitter nothing is sent, and the user gets the dialog instead.
                showNoInfraredDialog();
            }
        } catch (NullPointerException exception) {
            // A null irManager or another null in the send path lands here and shows the same
            // message as every other failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing at all below KitKat (API 19): no send, no dialog, no toast and no vibration.
     */
    public void onIrButtonPressed(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitIrCode(id);
            // Vibration follows the send attempt whether it succeeded, opened the dialog or showed
            // the toast.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, a one-shot VibrationEffect of 100 ms at the default amplitude
                // is used.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older versions use the millisecond overload for the same 100 ms buzz.
                vibrator.vibrate(100);
            }
        }
    }

    public final void showNoInfraredDialog() {
        // Copied into a local so the anonymous home listener below can capture it.
        Context context = this.context;
        final Dialog dialog = new Dialog(context);
        try {
            // A transparent ColorDrawable, so only the dialog layout's own background
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // No title bar. It is requested before setContentView, because the
        // platform rejects feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog layout must supply the cancel and home_layout views; without them the
        // findViewById calls below return null and setOnClickListener throws.
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // MATCH_PARENT for both width and height, so the dialog fills the window. This
            // is set after setContentView, once the window has its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e2) {
        }
        LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        // Cancel only closes the dialog.
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Home sends an in-process local broadcast whose action is the go_to_home_frag_pref
        // resource string, then closes the dialog; only receivers registered with
        // LocalBroadcastManager in this app get it.
        dialog.findViewById(R.id.home_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getResources() runs when the click happens, so it needs the fragment to still be
                // attached at that time.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        // Shown after both listeners are set, so either button works as soon as the dialog
        // appears.
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; the IR cases all pass that same id on, and it must
        // match a key stored in irCodeMap by bindViews.
        switch (v.getId()) {
            // Adding a new IR button needs a case here, a map entry in bindViews and a listener
            // registration there.
            case R.id.power:
                onIrButtonPressed(R.id.power);
                break;
            case R.id.voldown:
                onIrButtonPressed(R.id.voldown);
                break;
            case R.id.volup:
                onIrButtonPressed(R.id.volup);
                break;
            case R.id.chanel_up:
                onIrButtonPressed(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                onIrButtonPressed(R.id.chanel_down);
                break;
            case R.id.mute:
                onIrButtonPressed(R.id.mute);
                break;
            case R.id.btn_av:
                onIrButtonPressed(R.id.btn_av);
                break;
            case R.id.chanel_list:
                onIrButtonPressed(R.id.chanel_list);
                break;
            case R.id.index:
                onIrButtonPressed(R.id.index);
                break;
            case R.id.btn_one:
                onIrButtonPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onIrButtonPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onIrButtonPressed(R.id.btn_three);
                break;
            case R.id.btn_four:
                onIrButtonPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onIrButtonPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onIrButtonPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onIrButtonPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onIrButtonPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onIrButtonPressed(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                onIrButtonPressed(R.id.btn_zero);
                break;
            case R.id.button_up:
                onIrButtonPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onIrButtonPressed(R.id.button_left);
                break;
            case R.id.button_ok:
                onIrButtonPressed(R.id.button_ok);
                break;
            case R.id.button_right:
                onIrButtonPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onIrButtonPressed(R.id.button_down);
                break;
            case R.id.menu:
                onIrButtonPressed(R.id.menu);
                break;
            case R.id.r_buttton:
                onIrButtonPressed(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                onIrButtonPressed(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                onIrButtonPressed(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onIrButtonPressed(R.id.b_buttton);
                break;
            // The number-pad button sends nothing; it only swaps the navigation panel and the
            // number panel.
            case R.id.numpad_buttton:
                // Toggle between the navigation pad and the number pad
                if (upDownLayout.isShown()) {
                    // Hiding comes before the animation calls, so the swap still happens if the
                    // shared animations throw.
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade-out starts on the panel being hidden, and the fade-in is set on
                        // the number panel, which is made visible right after.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                    // Returning here keeps the code from falling into the branch that shows the
                    // navigation panel again.
                    return;
                }
                // The reverse swap: the navigation panel is shown and the number panel hidden
                // before the animations are applied.
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    // Animation failures are ignored in both branches, so the visibility change
                    // made above stays in place either way.
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                    return;
                }
            // Any id not listed above is ignored.
            default:
                return;

        }
    }
}
