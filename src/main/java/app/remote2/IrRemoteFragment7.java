/*
 * Shows a TV remote screen whose buttons send infrared patterns through the device's IR emitter.
 * On first view creation, each button is looked up and each hex code string is converted once by
 * toPulseTimings into a comma-separated list: one carrier value followed by pulse durations. Those
 * lists are stored in irCodes under the view id of the button they belong to. A click runs
 * onClick, then sendAndVibrate, then transmitCode, which parses the stored list back into
 * integers, hands it to the IR manager and is followed by a short vibration. Without an emitter a
 * full-screen dialog appears instead, and the numpad button carries no code but swaps which of two
 * button panels is visible.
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
import android.view.WindowManager;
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

/**
 * Acts as its own click listener for every button, so all button handling goes through the single
 * onClick switch below.
 */
public class IrRemoteFragment7 extends Fragment implements View.OnClickListener {

    /**
     * Button views filled by initViews; every one except numpadButton has a code in irCodes stored
     * under its own view id, and all of them, numpadButton included, are wired to this fragment's
     * onClick.
     */
    public ImageView power, volDown, volUp, chanelUp, chanelDown, mute, btnAv, menu, index, chanelList;
    public ImageView btnZero, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine;
    public ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, numpadButton, rButton, gButton, yButton, bButton;

    /**
     * Raw SparseArray from view id to the string built by toPulseTimings; get returns Object, so
     * transmitCode turns it back into text with String.valueOf, and an id without an entry comes
     * back as null, which becomes the text "null" and fails to parse.
     */
    public SparseArray irCodes;

    /**
     * The two panels the numpad button swaps between; after each toggle in onClick one is VISIBLE
     * and the other GONE.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;
    /**
     * Looked up only so initViews can hide it straight away.
     */
    public LinearLayout topLayout;

    /**
     * Inflated layout kept for the life of the fragment instance; because onCreateView only
     * inflates while this is null, views, codes and listeners are set up once and reused on later
     * calls.
     */
    public View rootView;
    /**
     * Assigned once in onCreateView and used by transmitCode both for the emitter check and for
     * the transmission itself.
     */
    public ConsumerIrManager consumerIrManager;

    /**
     * Refreshed on every onCreateView call and used for system services, the dialog, the toast and
     * the local broadcast, so all of those depend on onCreateView having run first.
     */
    public Context context;


    /**
     * Builds the view tree only on the first call and returns the cached rootView on every later
     * call, with no new inflation or wiring.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Assigned before the null check, so it is refreshed even on calls that reuse the cached
        // view.
        context = getContext();

        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself; attaching it here as well would add it twice.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow inflation, since every lookup in initViews searches rootView.
            initViews();

            android.hardware.ConsumerIrManager cir =  (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Kept in a field so each later transmitCode call reuses this one manager instead of
            // fetching it again.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            try {
                consumerIrManager.hasIrEmitter();
            } catch (Exception e){
            }
            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e){
            }
        }


        return rootView;
    }


    // Converts a hex IR code into a comma-separated carrier frequency followed by pulse durations
    public String toPulseTimings(String irData) {
        // Tokens are split on single spaces, so the input must use exactly one space between
        // values; a doubled space yields an empty token, and parseInt then throws
        // NumberFormatException out of this method.
        ArrayList<String> irSequence = new ArrayList<String>(Arrays.asList(irData.split(" ")));

         // The first four tokens form a header. Because each remove(0) shifts the list left, these
         // four calls take tokens one to four in turn: the first is dropped, the second is parsed
         // as hex into frequency, and the third and fourth are dropped. Input with fewer than four
         // tokens throws IndexOutOfBoundsException.
         irSequence.remove(0);
        int frequency = Integer.parseInt(irSequence.remove(0), 16);
         irSequence.remove(0);
        irSequence.remove(0);
        int carrierPeriod;

        // Each remaining token is read as hex and multiplied by 26, replacing the token in place
        // so order is kept; for example "0010" is 16, which becomes "416".
        for (int i=0; i < irSequence.size(); i++) {
             irSequence.set(i, Integer.toString(Integer.parseInt(irSequence.get(i), 16) * 26));
        }

        // Worked example with a frequency of 100: 100 * 0.241246 = 24.1246, and 1000000 / 24.1246
        // ≈ 41451.46, which the int cast truncates to 41451. A frequency of zero makes the double
        // division infinite, and the cast then yields Integer.MAX_VALUE.
        carrierPeriod = (int)((1000000.0 / (frequency * 0.241246)));

        try {
             // Putting this value at index 0 is what lets transmitCode read the first list element
             // as the carrier frequency and everything after it as durations.
             irSequence.add(0, Integer.toString(carrierPeriod));
        } catch (Exception e){
        }

        // Every element, including the last, is followed by a comma, for example "41451,416,832,".
        // transmitCode relies on String.split dropping that trailing empty piece.
        String convertedResult = "";

        for (String elem: irSequence) {
            convertedResult += elem + ",";
        }

        return  convertedResult;
    }

    /**
     * Requires rootView to be inflated already. It finds the views, builds irCodes, then wires
     * listeners. A view id missing from the layout leaves its field null, and the matching
     * setOnClickListener call then throws NullPointerException.
     */
    public final void initViews() {

        power = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);
        btnOne =  rootView.findViewById(R.id.btn_one);
        btnTwo =  rootView.findViewById(R.id.btn_two);
        btnThree =  rootView.findViewById(R.id.btn_three);
        btnFour = rootView.findViewById(R.id.btn_four);
        btnFive =  rootView.findViewById(R.id.btn_five);
        btnSix =  rootView.findViewById(R.id.btn_six);
        btnSeven = rootView.findViewById(R.id.btn_seven);
        btnEight =  rootView.findViewById(R.id.btn_eight);
        btnNine = rootView.findViewById(R.id.btn_nine);
        btnZero =  rootView.findViewById(R.id.btn_zero);

        topLayout =  rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown =  rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout =  rootView.findViewById(R.id.numbers_layout);

        buttonUp =  rootView.findViewById(R.id.button_up);
        buttonLeft =  rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown =  rootView.findViewById(R.id.button_down);
        buttonOk =  rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);



        // GONE also removes this layout's space from the parent, not just its drawing.
        topLayout.setVisibility(View.GONE);

        // A fresh map on each call, so codes from an earlier call are not carried over.
        irCodes = new SparseArray();

        // Each code is kept in the space-separated hex form that toPulseTimings expects: four
        // header tokens, then the duration tokens it scales.
        String irCode_power = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45";
        String irCode_voldown = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E51";
        String irCode_volup = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4C";
        String irCode_chanelup = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 05F3 0155 0055 0016 0E39";
        String irCode_chaneldown = "0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E3A";
        String irCode_mute = "0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F6 0155 0055 0015 0E3C";
        String irCode_av = "0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702";
        String irCode_chanellist = "0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712";
        String irCode_index = "0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40";
        String irCode_one = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F4 0155 0055 0015 0E3B";
        String irCode_two = "0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E39";
        String irCode_three = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E39";
        String irCode_four = "0000 006D 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 05F4 0155 0055 0015 0E37";
        String irCode_five = "0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 05F5 0155 0055 0015 0E3B";
        String irCode_six = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E45";
        String irCode_seven = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F6 0155 0055 0015 0E41";
        String irCode_eight = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F5 0155 0055 0015 0E3E";
        String irCode_nine = "0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 05F9 0156 0055 0015 0E43";
        String irCode_zero = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F5 0155 0055 0016 0E3D";
        String irCode_menu = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F7 0155 0055 0015 0E40";
        String irCode_r = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42";
        String irCode_g = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43";
        String irCode_y = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42";
        String irCode_b = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42";
        String irCode_up = "0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F2 0155 0055 0016 0E37";
        String irCode_left = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0016 0E39";
        String irCode_right = "0000 006D 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F4 0155 0055 0016 0E3B";
        String irCode_down = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F2 0155 0055 0015 0E38";
        String irCode_ok = "0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E3B";

        // All conversions happen once here, so a click only has to split and parse an
        // already-converted string.
        String irCode_1 = toPulseTimings(irCode_power);

        String irCode_2 = toPulseTimings(irCode_voldown);

        String irCode_3 = toPulseTimings(irCode_volup);

        String irCode_4 = toPulseTimings(irCode_chanelup);

        String irCode_5 = toPulseTimings(irCode_chaneldown);

        String irCode_6 = toPulseTimings(irCode_mute);


        String irCode_7 = toPulseTimings(irCode_av);

        String irCode_8 = toPulseTimings(irCode_chanellist);

        String irCode_9 = toPulseTimings(irCode_index);

        String irCode_10 = toPulseTimings(irCode_one);

        String irCode_11 = toPulseTimings(irCode_two);

        String irCode_12 = toPulseTimings(irCode_three);

        String irCode_13 = toPulseTimings(irCode_four);

        String irCode_14 = toPulseTimings(irCode_five);

        String irCode_15 = toPulseTimings(irCode_six);

        String irCode_16 = toPulseTimings(irCode_seven);

        String irCode_17 = toPulseTimings(irCode_eight);

        String irCode_18 = toPulseTimings(irCode_nine);

        String irCode_19 = toPulseTimings(irCode_zero);

        String irCode_20 = toPulseTimings(irCode_r);

        String irCode_21 = toPulseTimings(irCode_g);

        String irCode_22 = toPulseTimings(irCode_y);

        String irCode_23 = toPulseTimings(irCode_b);

        String irCode_24 = toPulseTimings(irCode_up);

        String irCode_25 = toPulseTimings(irCode_left);

        String irCode_26 = toPulseTimings(irCode_right);

        String irCode_27 = toPulseTimings(irCode_down);

        String irCode_28 = toPulseTimings(irCode_ok);

        String irCode_29 = toPulseTimings(irCode_menu);


        // Keys are the same view ids that onClick passes to sendAndVibrate, so each of its sending
        // cases finds an entry. The numbered locals are paired by name, not by number: menu, for
        // example, takes irCode_29.
        irCodes.put(R.id.power, irCode_1);
        irCodes.put(R.id.voldown, irCode_2);
        irCodes.put(R.id.volup, irCode_3);
        irCodes.put(R.id.chanel_up, irCode_4);
        irCodes.put(R.id.chanel_down, irCode_5);
        irCodes.put(R.id.mute, irCode_6);
        irCodes.put(R.id.btn_av, irCode_7);
        irCodes.put(R.id.chanel_list, irCode_8);
        irCodes.put(R.id.index, irCode_9);
        irCodes.put(R.id.btn_one, irCode_10);
        irCodes.put(R.id.btn_two, irCode_11);
        irCodes.put(R.id.btn_three, irCode_12);
        irCodes.put(R.id.btn_four, irCode_13);
        irCodes.put(R.id.btn_five, irCode_14);
        irCodes.put(R.id.btn_six, irCode_15);
        irCodes.put(R.id.btn_seven, irCode_16);
        irCodes.put(R.id.btn_eight, irCode_17);
        irCodes.put(R.id.btn_nine, irCode_18);
        irCodes.put(R.id.btn_zero, irCode_19);

        // Menu is stored with the last converted code, irCode_29, which was built from
        // irCode_menu.
        irCodes.put(R.id.menu, irCode_29);
        irCodes.put(R.id.r_buttton, irCode_20);
        irCodes.put(R.id.g_buttton, irCode_21);
        irCodes.put(R.id.y_buttton, irCode_22);
        irCodes.put(R.id.b_buttton, irCode_23);
        irCodes.put(R.id.button_up, irCode_24);
        irCodes.put(R.id.button_left, irCode_25);
        irCodes.put(R.id.button_right, irCode_26);
        irCodes.put(R.id.button_down, irCode_27);
        irCodes.put(R.id.button_ok, irCode_28);

        // What to do when clicked on the buttons
        power.setOnClickListener(this);
        // Each button gets the same listener, so the view id is the only thing that tells onClick
        // which code to send.
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        index.setOnClickListener(this);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnZero.setOnClickListener(this);

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        menu.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // numpadButton is registered even though irCodes has no entry for it; onClick handles its
        // id with the panel toggle instead of sending.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Turns the stored string for codeId back into a carrier value and an int array, then either
     * transmits it or shows the no-IR dialog. A NullPointerException anywhere in the block shows a
     * toast; any other exception, such as a parse failure for an id without an entry, is dropped
     * with no message.
     */
    public final void transmitCode(int codeId) {

        try {
            // Checked on every call rather than once, so the dialog decision reflects the
            // manager's answer at click time.
            if (consumerIrManager.hasIrEmitter()) {
                // Example: "41451,416,832," splits into ["41451", "416", "832"], because split
                // drops the trailing empty string.
                String[] pattern = String.valueOf(irCodes.get(codeId)).split(",");
                int carrierFrequency = Integer.parseInt(pattern[0]);
                // One less than the element count, because element 0 is the carrier and not a
                // duration.
                int leng = pattern.length-1;

                int[] mpattern = new int[leng];

                for (int i = 0; i < leng; i++) {

                    // Offset by one so the array skips the carrier: in the example, mpattern
                    // becomes [416, 832].
                    mpattern[i] = Integer.parseInt(pattern[i + 1]);
                }

                // The carrier value and duration array are passed in the order toPulseTimings
                // built them.
                consumerIrManager.transmit(carrierFrequency,mpattern);
            } else {

                // Reached only when the manager reports no emitter; nothing is transmitted in this
                // case.
                showNoIrDialog();

            }
        }catch (NullPointerException e){
            // Uses the cached context and the fragment's resources, so it needs the fragment to
            // still be attached.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e){
        }
    }

    /**
     * Entry point for every code-sending button: transmits first, then gives haptic feedback.
     */
    public void sendAndVibrate (int codeId){

        // On devices below API 19 neither the transmission nor the vibration happens; a click does
        // nothing at all.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            try {
                // transmitCode already catches its own exceptions, so this outer catch is a second
                // layer; either way, the vibration below always runs.
                transmitCode(codeId);
            } catch (Exception e) {
            }

            // Runs whatever the transmission outcome, including when the no-IR dialog was just
            // shown.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect exists from API 26, so newer devices get a 100 ms one-shot at
                // the default amplitude.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // On API 19 to 25, the older vibrate(long) overload produces the same 100 ms
                // pulse.
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Builds a fresh dialog on each call, so repeated clicks without an emitter each open a new
     * one.
     */
    public final void showNoIrDialog(){
        final Dialog dialog = new Dialog(context);

        try {
            // A transparent window background lets the dialog layout's own drawing define what is
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e){
        }

        // Has to come before setContentView; Android throws AndroidRuntimeException if a window
        // feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);

        try{
            // Applied after setContentView, and it makes the dialog window fill the screen in both
            // directions.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }catch (Exception e){
        }


        LinearLayout cancelDialog = dialog.findViewById(R.id.loading_layout);

               ImageView cancelDialogbtn = dialog.findViewById(R.id.cancel);

               // The cancel button only dismisses the dialog and sends nothing.
               cancelDialogbtn.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       dialog.dismiss();
                   }
               });


               LinearLayout homeLayout = dialog.findViewById(R.id.home_layout);

               // The home area sends a local broadcast and then dismisses the dialog.
               homeLayout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       // The action name comes from a string resource. Only receivers registered
                       // with LocalBroadcastManager in this process for that same action receive
                       // it.
                       LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                       dialog.dismiss();
                   }
               });


        // Shown last, after content, size and listeners are all in place.
        dialog.show();
    }

    /**
     * Dispatches on the clicked view's id. Each code-sending case passes that same id, which is
     * also its irCodes key, and only numpadButton is handled differently.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.power:
                sendAndVibrate(R.id.power);
                break;
            case R.id.voldown:
                sendAndVibrate(R.id.voldown);
                break;
            case R.id.volup:
                sendAndVibrate(R.id.volup);
                break;
            case R.id.chanel_up:
                sendAndVibrate(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendAndVibrate(R.id.chanel_down);
                break;
            case R.id.mute:
                sendAndVibrate(R.id.mute);
                break;
            case R.id.btn_av:
                sendAndVibrate(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendAndVibrate(R.id.chanel_list);
                break;
            case R.id.index:
                sendAndVibrate(R.id.index);
                break;
            case R.id.btn_one:
                sendAndVibrate(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendAndVibrate(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendAndVibrate(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendAndVibrate(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendAndVibrate(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendAndVibrate(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendAndVibrate(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendAndVibrate(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendAndVibrate(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendAndVibrate(R.id.btn_zero);
                break;

            case R.id.menu:
                sendAndVibrate(R.id.menu);
                break;
            case R.id.r_buttton:
                sendAndVibrate(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendAndVibrate(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendAndVibrate(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendAndVibrate(R.id.b_buttton);
                break;
            case R.id.button_up:
                sendAndVibrate(R.id.button_up);
                break;
            case R.id.button_left:
                sendAndVibrate(R.id.button_left);
                break;
            case R.id.button_right:
                sendAndVibrate(R.id.button_right);
                break;
            case R.id.button_down:
                sendAndVibrate(R.id.button_down);
                break;
            case R.id.button_ok:
                sendAndVibrate(R.id.button_ok);
                break;
            // Swaps the arrow panel and the number panel, fading one out and the other in.
            case R.id.numpad_buttton:
                // isShown is also false when an ancestor is hidden, and in that case the else
                // branch makes the arrow panel visible.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The animations are read from static fields of SelectTvBrandActivity. Any
                        // failure starting them is swallowed, and the visibility changes around
                        // this block still take effect.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e){
                    }
                    // Set after the fade-in is attached, so the number panel appears with that
                    // animation.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse swap: the arrow panel returns and the number panel is removed
                    // from layout before the animations are attached.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e){
                    }
                }
                break;
        }
    }
}
