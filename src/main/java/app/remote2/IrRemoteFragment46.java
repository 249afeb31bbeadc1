/*
 * Drives an on-screen TV remote that sends infrared signals through the device's IR emitter.
 * onCreateView inflates and caches the layout once, then bindViews looks up the buttons, converts
 * one Pronto hex string for each button except numpad_buttton into a comma-separated
 * "period,duration,…" string stored in irCodes under that button's view id, and registers the
 * fragment as the click listener. A click goes from onClick to sendIrCode, which on KitKat and
 * later calls transmitCode and then vibrates for 100 ms. transmitCode parses the stored string
 * back into ints and transmits it, or shows a full-screen dialog when no emitter is reported. The
 * numpad button sends nothing and instead swaps the arrow-key panel for the number pad.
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
import java.util.List;

/**
 * Acts as its own click listener for every remote button, so all key handling runs through the
 * single onClick switch below.
 */
public class IrRemoteFragment46 extends Fragment implements View.OnClickListener {
    /**
     * Captured in onCreateView and reused by the toasts, the no-emitter dialog, the vibrator
     * lookup and the home broadcast; it is null until onCreateView has run.
     */
    public Context context;
    /**
     * Inflated layout kept across calls, so a later onCreateView returns the same tree without
     * rebinding views or rebuilding the codes.
     */
    public View view;

    /**
     * Button views are filled in by bindViews and stay null until it runs.
     */
    public ImageView power;
    public ImageView volDown;
    public ImageView volUp;
    public ImageView chanelUp;
    public ImageView chanelDown;
    public ImageView mute;
    public ImageView btnAv;
    public ImageView chanelList;
    public ImageView index;
    public ImageView btnOne;
    public ImageView btnTwo;
    public ImageView btnThree;
    public ImageView btnFour;
    public ImageView btnFive;
    public ImageView btnSix;
    public ImageView btnSeven;
    public ImageView btnEight;
    public ImageView btnNine;
    public ImageView btnZero;
    public ImageView buttonUp;
    public ImageView buttonLeft;
    public ImageView buttonRight;
    public ImageView buttonDown;
    public ImageView buttonOk;
    public ImageView menu;
    public ImageView rButton;
    public ImageView gButton;
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView bButton;

    public LinearLayout topLayout;
    /**
     * Two alternative panels, the arrow-key block and the number pad; the numpad button shows one
     * and hides the other.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;

    /**
     * Set in onCreateView after bindViews has run; transmitCode needs it set before any click
     * arrives.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray keyed by button view id; each value is the String built by buildIrPattern,
     * and an id with no entry yields null on lookup.
     */
    public SparseArray irCodes;


    /**
     * Runs on each view creation; context is refreshed every time, but inflation, binding and
     * manager setup happen only on the first call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // bindViews must run after inflation because it reads every control from view.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This manager is what transmitCode uses for both the emitter check and the transmit
            // call.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception while querying the emitter is swallowed, so the fragment still returns
            // its view.
            try {
                consumerIrManager.hasIrEmitter();
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int minFreq = range.getMinFrequency();
                        int maxFreq = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return view;
    }


    // Converts a Pronto hex code into "frequency,pulse,pulse,..." form.
    public String buildIrPattern(String pronto) {
        // Splits on single spaces, so words must be separated by exactly one space; a double space
        // gives an empty word and parseInt throws NumberFormatException.
        List<String> list = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        // The leading word is dropped unread; the word after it, read as hex, becomes hzFreq and
        // scales every conversion below.
        list.remove(0);
        int hzFreq = Integer.parseInt(list.remove(0), 16);
        // The two words after the frequency are also discarded, leaving only duration words; an
        // input with fewer than four words throws IndexOutOfBoundsException here, outside the try.
        list.remove(0);
        list.remove(0);
        // Each duration word is replaced in place, so after the loop the list holds decimal
        // strings in the same order as the input.
        for (int i = 0; i < list.size(); i++) {
            int oldFreq = Integer.parseInt(list.get(i), 16);
            // Each remaining hex word becomes a decimal duration, times the carrier period of
            // hzFreq × 0.241246 µs. For example, with 007E, 0011 (17) becomes 517 and 0058 (88)
            // becomes 2675.
            int newFreq = (int) Math.round(oldFreq * hzFreq * 0.241246);
            String newStrFreq = Integer.toString(newFreq);
            list.set(i, newStrFreq);
        }
        // The int 1000000 is divided by a double, giving a double; with 007E (126) this is 1000000
        // / 30.397 ≈ 32897.99, which the cast below truncates to 32897.
        double period = (1000 * 1000) / (hzFreq * 0.241246);
        // Built by repeated concatenation; every value, the last included, is followed by a comma,
        // and transmitCode relies on String.split dropping the trailing empty field.
        String irSignal = "";
        try {
            // The truncated period goes first, so the output reads period and then one entry per
            // duration word; transmitCode passes this first field as the first argument of
            // transmit.
            list.add(0, Integer.toString((int) period));
            for (String value : list) {
                irSignal += value + ",";
            }
        } catch (Exception e) {
        }
        // With exactly four input words there are no durations, and the result is only the period
        // followed by a comma.
        return irSignal;

    }

    /**
     * Requires view to be set; looks up each control, fills irCodes and registers listeners, and
     * an id absent from the layout makes findViewById return null so the matching
     * setOnClickListener throws NullPointerException.
     */
    public final void bindViews() {
        power = view.findViewById(R.id.power);
        volDown = view.findViewById(R.id.voldown);
        volUp = view.findViewById(R.id.volup);
        chanelUp = view.findViewById(R.id.chanel_up);
        chanelDown = view.findViewById(R.id.chanel_down);
        mute = view.findViewById(R.id.mute);
        btnAv = view.findViewById(R.id.btn_av);
        chanelList = view.findViewById(R.id.chanel_list);
        index = view.findViewById(R.id.index);
        btnOne = view.findViewById(R.id.btn_one);
        btnTwo = view.findViewById(R.id.btn_two);
        btnThree = view.findViewById(R.id.btn_three);
        btnFour = view.findViewById(R.id.btn_four);
        btnFive = view.findViewById(R.id.btn_five);
        btnSix = view.findViewById(R.id.btn_six);
        btnSeven = view.findViewById(R.id.btn_seven);
        btnEight = view.findViewById(R.id.btn_eight);
        btnNine = view.findViewById(R.id.btn_nine);
        btnZero = view.findViewById(R.id.btn_zero);

        topLayout = view.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = view.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = view.findViewById(R.id.numbers_layout);
        buttonUp = view.findViewById(R.id.button_up);
        buttonLeft = view.findViewById(R.id.button_left);
        buttonRight = view.findViewById(R.id.button_right);
        buttonDown = view.findViewById(R.id.button_down);
        buttonOk = view.findViewById(R.id.button_ok);

        menu = view.findViewById(R.id.menu);
        rButton = view.findViewById(R.id.r_buttton);
        gButton = view.findViewById(R.id.g_buttton);
        numpadButton = view.findViewById(R.id.numpad_buttton);
        yButton = view.findViewById(R.id.y_buttton);
        bButton = view.findViewById(R.id.b_buttton);


        // The top layout is hidden for this remote; the two toggled panels keep whatever
        // visibility the layout gives them until the numpad button is pressed.
        topLayout.setVisibility(View.GONE);
        // Every code is converted once here at bind time, so a click only splits and parses the
        // prepared string.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, buildIrPattern("0000 007E 000B 000A 0011 0058 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0D"));
        irCodes.put(R.id.volup, buildIrPattern("0000 007E 000B 000A 0012 0057 0012 0011 0012 0011 0011 0012 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0022 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F11"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 007E 000B 0008 0011 0059 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0290 0011 0058 0011 0023 0023 0023 0022 0023 0023 0023 0011 0012 0011 0012 0011 0F14"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 007E 000B 0009 0011 0058 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0E"));
        irCodes.put(R.id.mute, buildIrPattern("0000 007E 000B 000B 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0D"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 007E 000B 000A 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0B"));
        // This code uses a different frequency word from the others, so its period and durations
        // are scaled by a different factor.
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.index, buildIrPattern("0000 007E 000B 0009 0012 0058 0011 0013 0011 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0011 0291 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F1A"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 007E 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028E 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F06"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 007E 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0057 0011 0023 0023 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F0C"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 007E 000B 000A 0011 0058 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 028F 0011 0057 0011 0012 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F09"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 007E 000B 0009 0011 0058 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 028E 0011 0057 0011 0023 0011 0012 0022 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F06"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 007E 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028E 0011 0058 0011 0012 0011 0023 0022 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F09"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 007E 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028E 0011 0058 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F07"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 007E 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 028E 0011 0057 0011 0012 0011 0012 0011 0012 0011 0023 0022 0023 0011 0012 0011 0012 0011 0012 0011 0F05"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0F0B"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028C 0011 0057 0011 0012 0011 0023 0011 0012 0022 0012 0011 0023 0011 0012 0011 0012 0011 0011 0011 0EF8"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F0C"));
        irCodes.put(R.id.power, buildIrPattern("0000 007E 000B 000A 0012 0057 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 028D 0011 0057 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0A"));
        irCodes.put(R.id.menu, buildIrPattern("0000 007E 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0057 0011 0012 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F0C"));
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 007E 000B 0009 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028E 0011 0057 0011 0023 0023 0023 0023 0012 0011 0012 0011 0023 0011 0012 0011 0012 0011 0F06"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028E 0011 0058 0011 0023 0023 0012 0011 0012 0011 0012 0011 0012 0011 0023 0011 0012 0011 0012 0011 0F08"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0012 0011 0012 0011 0023 0011 0012 0011 0012 0011 0F0A"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 007E 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0012 0012 0012 0011 0012 0011 0011 0012 0011 0012 0011 0290 0011 0058 0011 0023 0022 0012 0011 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F11"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 007E 000B 0008 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0023 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0F"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0013 0011 0012 0011 0290 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F11"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 007E 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0F"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 007E 000B 0009 0011 0057 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0290 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0F"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 007E 000B 000B 0012 0057 0011 0012 0011 0012 0011 0013 0011 0012 0011 0011 0012 0011 0012 0012 0012 0011 0011 0012 0011 0290 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0F"));


        // Each listened button except numpad_buttton has an irCodes entry under its own id, and
        // onClick passes that same id to sendIrCode.
        power.setOnClickListener(this);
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
        // The numpad button is the only listener with no IR code; onClick toggles panels for it
        // instead.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }


    /**
     * Reads the prepared string for the id, splits it back into the leading period and the
     * durations, and sends them; any exception, a parse failure included, ends in a long toast
     * instead of reaching the caller.
     */
    public final void transmitCode(int irCodeId) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf gives the text
                // "null", which has no comma, so the int array is empty and parsing pattern[0]
                // throws NumberFormatException, caught below.
                String[] pattern = String.valueOf(irCodes.get(irCodeId)).split(",");
                // One slot fewer than the fields because field 0 is the period; from this line on,
                // the name irCodes means this local int array, not the field read just above.
                int[] irCodes = new int[pattern.length - 1];
                for (int i = 0; i < irCodes.length; i++) {
                    // pattern[i + 1] skips the leading period field; each duration must parse as a
                    // decimal int.
                    irCodes[i] = Integer.parseInt(pattern[i + 1]);
                }
                // transmit receives the period value first and the durations in their original
                // input order.
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), irCodes);
            } else {
                showNoIrDialog();
            }
        } catch (NullPointerException e) {
            // Both catches show the same message; a null manager, for instance when no view was
            // created, lands in this first one.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing at all below API level 19 (KITKAT); from there it tries to transmit and then
     * vibrates for 100 ms whether the transmit worked, showed a toast or opened the no-emitter
     * dialog.
     */
    public void sendIrCode(int irCodeId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitCode(irCodeId);
            } catch (Exception e) {
            }
            // The vibrator comes from the stored context, so this also needs onCreateView to have
            // run.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later use a one-shot VibrationEffect at default amplitude; older levels
            // use the plain duration call with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }

    }


    /**
     * Builds a new dialog from the no-infrared layout on each call, offering a close button and a
     * home option.
     */
    public final void showNoIrDialog() {

        final Dialog dialog = new Dialog(context);
        try {
            // Transparent window background so only the layout's own drawing shows; a failure here
            // is ignored and the dialog is still built.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }


        // Must come before setContentView, since Android rejects window feature requests once
        // content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Sizing is applied after the content is set so the dialog fills the screen in both
            // directions; failures are ignored.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }

        LinearLayout layout = dialog.findViewById(R.id.loading_layout);

        // Both cancel and home_layout are looked up in the dialog's own content, so both ids must
        // exist in that layout or setOnClickListener throws NullPointerException.
        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog; nothing is sent.
                dialog.dismiss();

            }
        });


        LinearLayout homeLayout = dialog.findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a local broadcast whose action string is read from resources, then closes
                // the dialog; what follows depends on whichever receiver is registered for that
                // action.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    @Override
    public void onClick(View v) {
        // Each key sends the code stored under its own view id, so adding a key needs a layout id,
        // an irCodes entry in bindViews, a listener and a case here.
        switch (v.getId()) {
            case R.id.power:
                sendIrCode(R.id.power);
                break;
            case R.id.voldown:
                sendIrCode(R.id.voldown);
                break;
            case R.id.volup:
                sendIrCode(R.id.volup);
                break;
            case R.id.chanel_up:
                sendIrCode(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendIrCode(R.id.chanel_down);
                break;
            case R.id.mute:
                sendIrCode(R.id.mute);
                break;
            case R.id.btn_av:
                sendIrCode(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendIrCode(R.id.chanel_list);
                break;
            case R.id.index:
                sendIrCode(R.id.index);
                break;
            case R.id.btn_one:
                sendIrCode(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendIrCode(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendIrCode(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendIrCode(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendIrCode(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendIrCode(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendIrCode(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendIrCode(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendIrCode(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendIrCode(R.id.btn_zero);
                break;
            case R.id.button_up:
                sendIrCode(R.id.button_up);
                break;
            case R.id.button_left:
                sendIrCode(R.id.button_left);
                break;
            case R.id.button_right:
                sendIrCode(R.id.button_right);
                break;
            case R.id.button_down:
                sendIrCode(R.id.button_down);
                break;
            case R.id.button_ok:
                sendIrCode(R.id.button_ok);
                break;
            case R.id.menu:
                sendIrCode(R.id.menu);
                break;
            case R.id.r_buttton:
                sendIrCode(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendIrCode(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is false when the panel or any ancestor is not visible, and that also
                // sends control to the else branch that restores the arrow keys.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    // The animations are static fields of another activity; any exception from
                    // them is ignored so the visibility swap still completes.
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }

                    // The number pad is made visible after the animation setup, whereas the else
                    // branch sets both visibilities before animating.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: the arrow-key panel comes back and the number pad is hidden.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }
                break;
            case R.id.y_buttton:
                sendIrCode(R.id.y_buttton);
                break;
            // Last case; a click from a view with no case here falls through the switch and does
            // nothing.
            case R.id.b_buttton:
                sendIrCode(R.id.b_buttton);
                break;

        }


    }
}
