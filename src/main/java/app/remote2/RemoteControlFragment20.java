/*
 * Turns a fixed set of Pronto hex codes into carrier-and-duration strings, one per remote button,
 * and sends the matching code through the device's infrared emitter when that button is clicked.
 * Control runs from onCreateView into initViews, which fills irCodes through buildPattern and
 * registers the fragment as each button's click listener; a click then goes onClick, pressKey,
 * sendIr and finally irManager.transmit. irCodes, irManager and context are shared state set up in
 * onCreateView before any listener exists. When no emitter is reported, sendIr opens a full-screen
 * dialog whose home row sends a local broadcast. One button swaps the arrow pad and the number pad
 * instead of sending a code.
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
 * Each IR button's view id is also its key in irCodes and the value passed to pressKey. A new
 * button therefore needs a layout id, an irCodes entry, a listener registration and a switch case.
 */
public class RemoteControlFragment20 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept; the null check in onCreateView hands this same view, with its
     * wiring, back on later onCreateView calls for this instance.
     */
    public View rootView;
    /**
     * Wrapper from the app's utils package; sendIr needs it to be set, otherwise its
     * NullPointerException branch shows the error toast.
     */
    public ConsumerIrManager irManager;

    /**
     * Captured in onCreateView and used afterwards for toasts, the vibrator service, the dialog
     * and the local broadcast.
     */
    public Context context;

    /**
     * Thirty buttons: all except numpadButton have a pattern in irCodes, while numpadButton
     * toggles the two pad layouts.
     */
    public ImageView powerButton, indexButton, channelListButton, volUpButton, channelUpButton, muteButton,
            volDownButton, channelDownButton, avButton, oneButton, twoButton, threeButton, fourButton,
            fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, upButton, downButton,
            leftButton, rightButton, okButton, menuButton, rButton, gButton, yButton, bButton, numpadButton;

    /**
     * Hidden unconditionally in initViews.
     */
    public LinearLayout topLayout;
    /**
     * Once the numpad button has been used, onClick keeps exactly one of these two visible by
     * swapping their visibility.
     */
    public RelativeLayout upDownLayout, numbersLayout;

    /**
     * Raw SparseArray from a view id to the String built by buildPattern, e.g. "33161,482,...,";
     * sendIr parses the value back into numbers.
     */
    public SparseArray irCodes;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * setup happens in onCreateView instead.
     */
    public RemoteControlFragment20() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read on every call, even when the cached view is returned.
        context = getContext();

        // Only the first call inflates, binds views and builds the code table; later calls return
        // the existing view unchanged.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must run after inflation, since every lookup in initViews goes through rootView.
            initViews();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception while querying the emitter is swallowed, so view creation still
            // returns rootView.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }

                }
            } catch (Exception e) {
            }

        }

        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,...," for transmit().
    public String buildPattern(String input) {
        StringBuilder output = new StringBuilder("");
        // Tokens are split on single spaces, so inputs must use exactly one space between words; a
        // double space would give an empty token and a NumberFormatException.
        ArrayList<String> elements = new ArrayList<String>(Arrays.asList(input.split(" ")));
        // Drops the leading format word (0000 in every code here) without checking it.
        elements.remove(0);

        // The second word is the carrier divisor, e.g. 007D = 125 or 006D = 109, not yet a
        // frequency in hertz.
        int frequency = Integer.parseInt(elements.remove(0), 16);
        // The two sequence-length words (e.g. 000B and 000A) are discarded, so every remaining
        // pair, first sequence and repeat sequence alike, is converted and sent back to back. With
        // 000B 000A that is 22 + 20 = 42 durations.
        elements.remove(0);
        elements.remove(0);
        String temp;
        for (int i = 0; i < elements.size(); i++) {
            temp = elements.get(i);
            int timeingValue = Integer.parseInt(temp, 16);
            // Every timing word is multiplied by the carrier period, frequency × 0.241246 µs; for
            // example with 007D, 0010 (16) becomes 482.
            temp = Integer.toString((int) Math.round(timeingValue * frequency * 0.241246));
            // Replaced in place, so after the loop the list holds decimal microsecond strings in
            // their original order.
            elements.set(i, temp);
        }

        // Hertz is one million divided by the period in microseconds. For 007D the period is 125 ×
        // 0.241246 = 30.15575 µs, giving about 33161.2, truncated below to 33161. A divisor of 0
        // makes this division infinite; the int cast then yields Integer.MAX_VALUE and every
        // duration is 0.
        double tempValue = 1000000;
        tempValue = tempValue / ((double) frequency * 0.241246);

        try {

            int frequencyPureHex;
            frequencyPureHex = (int) tempValue;

            // Inserted at index 0 so sendIr can read the carrier as the first field and everything
            // after it as durations.
            elements.add(0, Integer.toString(frequencyPureHex));
            // Every value gets a trailing comma, e.g. "33161,482,...,"; String.split in sendIr
            // drops the empty last field this leaves.
            for (String pattern : elements) {
                output.append(pattern + ",");
            }

        } catch (Exception ex) {
        }

        return output.toString();

    }

    /**
     * Binds the views, hides the top row, builds the id-to-pattern table and registers this
     * fragment as listener. Every id looked up must exist in activity_haier_1; a missing one
     * leaves its field null and the matching setOnClickListener call throws.
     */
    public final void initViews() {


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

        topLayout.setVisibility(View.GONE);

        // Rebuilt on each initViews call, which onCreateView makes only once per instance, so the
        // 29 patterns are converted once.
        irCodes = new SparseArray();

        // Codes with divisor 007D yield a 33161 Hz carrier. buildPattern's parsing steps run
        // outside its try block, so a malformed string here propagates out of initViews during
        // view creation.
        irCodes.put(R.id.voldown, buildPattern("0000 007D 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0E"));
        irCodes.put(R.id.volup, buildPattern("0000 007D 000B 000A 0011 0058 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0C"));
        irCodes.put(R.id.chanel_up, buildPattern("0000 007D 000B 0008 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0057 0011 0023 0022 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0D"));
        irCodes.put(R.id.chanel_down, buildPattern("0000 007D 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0A"));
        irCodes.put(R.id.mute, buildPattern("0000 007D 000B 000B 0011 0058 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0290 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F10"));

        irCodes.put(R.id.btn_av, buildPattern("0000 007D 000B 000A 0011 0058 0012 0011 0012 0012 0012 0012 0011 0013 0011 0012 0011 0012 0011 0013 0011 0012 0012 0012 0012 0292 0012 0058 0012 0023 0011 0012 0023 0024 0012 0012 0011 0012 0011 0012 0011 0012 0011 0012 0012 0F1C"));
        // Uses divisor 006D (a 38028 Hz carrier after truncation) with 000B first-sequence pairs
        // and no repeat pairs, so all 22 durations come from its first sequence.
        irCodes.put(R.id.chanel_list, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.index, buildPattern("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0011 0012 0011 0012 0012 0012 0012 0011 0012 028F 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F0E"));
        irCodes.put(R.id.btn_one, buildPattern("0000 007D 000B 000A 0011 0059 0011 0012 0012 0011 0012 0012 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0291 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F15"));
        irCodes.put(R.id.btn_two, buildPattern("0000 007D 000B 0009 0011 0058 0012 0012 0012 0012 0012 0012 0011 0013 0011 0013 0011 0013 0011 0012 0012 0012 0012 0012 0012 0292 0011 0058 0011 0024 0023 0024 0011 0012 0023 0024 0011 0012 0011 0012 0011 0012 0011 0F1F"));
        irCodes.put(R.id.btn_three, buildPattern("0000 007D 000B 000A 0012 0058 0011 0013 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0012 0012 0012 0011 0013 0011 0291 0011 0058 0011 0012 0011 0012 0011 0024 0011 0012 0023 0024 0011 0012 0011 0012 0011 0012 0011 0F17"));
        irCodes.put(R.id.btn_four, buildPattern("0000 007D 000B 0009 0012 0058 0011 0012 0011 0012 0011 0012 0011 0013 0011 0012 0012 0011 0012 0012 0012 0011 0011 0012 0011 0291 0011 0058 0011 0023 0011 0012 0023 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F16"));
        irCodes.put(R.id.btn_five, buildPattern("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F12"));
        irCodes.put(R.id.btn_six, buildPattern("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F13"));
        irCodes.put(R.id.btn_seven, buildPattern("0000 007D 000B 000A 0011 0058 0012 0011 0012 0011 0012 0012 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0012 0011 0012 0011 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F13"));
        irCodes.put(R.id.btn_eight, buildPattern("0000 007D 000B 000A 0011 0058 0012 0011 0012 0011 0012 0012 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0F11"));
        irCodes.put(R.id.btn_nine, buildPattern("0000 007D 000B 000A 0011 0059 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0013 0011 0011 0012 0290 0011 0058 0011 0012 0011 0023 0011 0012 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0F12"));
        irCodes.put(R.id.btn_zero, buildPattern("0000 007D 000B 000A 0011 0057 0012 0012 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F12"));

        irCodes.put(R.id.power, buildPattern("0000 007D 000B 000A 0011 0059 0011 0013 0011 0012 0012 0012 0012 0012 0012 0012 0012 0012 0011 0013 0011 0013 0011 0013 0011 0293 0011 0058 0011 0024 0023 0023 0012 0012 0011 0012 0012 0012 0012 0012 0011 0012 0011 0012 0011 0F20"));
        irCodes.put(R.id.menu, buildPattern("0000 007D 000B 0009 0011 0058 0011 0013 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0013 0011 0290 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0023 0024 0011 0012 0011 0012 0011 0F13"));
        irCodes.put(R.id.r_buttton, buildPattern("0000 007D 000B 0009 0011 0058 0012 0012 0012 0012 0012 0011 0011 0012 0011 0012 0011 0013 0011 0012 0011 0012 0012 0012 0012 0291 0012 0058 0012 0023 0023 0024 0023 0012 0012 0012 0011 0024 0011 0012 0011 0012 0011 0F15"));
        irCodes.put(R.id.g_buttton, buildPattern("0000 007D 000B 000A 0011 0058 0012 0011 0012 0011 0012 0012 0011 0013 0011 0013 0011 0012 0011 0012 0012 0011 0012 0011 0012 0291 0012 0058 0011 0024 0023 0012 0011 0012 0011 0012 0011 0012 0011 0024 0011 0012 0012 0012 0011 0F17"));
        irCodes.put(R.id.y_buttton, buildPattern("0000 007D 000B 000A 0011 0057 0012 0011 0012 0011 0011 0012 0011 0012 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 028E 0012 0058 0011 0012 0011 0012 0011 0023 0023 0012 0011 0012 0012 0023 0011 0012 0011 0012 0011 0F12"));
        irCodes.put(R.id.b_buttton, buildPattern("0000 007D 000B 0009 0012 0057 0012 0012 0012 0012 0011 0013 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0012 0012 0290 0012 0058 0011 0023 0023 0012 0011 0012 0011 0023 0023 0023 0012 0012 0011 0012 0012 0F0F"));

        // Arrow and OK codes share the table with the other keys; their buttons live in
        // upDownLayout, which the numpad button hides and shows.
        irCodes.put(R.id.button_up, buildPattern("0000 007D 000B 0008 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0023 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0A"));
        irCodes.put(R.id.button_left, buildPattern("0000 007D 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0012 0012 0290 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F10"));
        irCodes.put(R.id.button_right, buildPattern("0000 007D 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0D"));
        irCodes.put(R.id.button_down, buildPattern("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0D"));
        irCodes.put(R.id.button_ok, buildPattern("0000 007D 000B 000B 0011 0057 0012 0011 0012 0011 0012 0011 0011 0013 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F10"));

        // All thirty buttons share this fragment as listener; onClick dispatches on the clicked
        // view's id.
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
     * Looks up the stored pattern for a view id, splits it back into carrier and duration array,
     * and transmits it. For "33161,482,..." this calls transmit(33161, {482, ...}).
     */
    public final void sendIr(int key) {


        try {
            // Checked on every send, so a device without an emitter gets the dialog instead of a
            // transmit call.
            if (irManager.hasIrEmitter()) {
                // String.valueOf on a missing entry returns "null", which fails in parseInt below
                // and ends in the generic toast rather than a crash.
                String p = String.valueOf(irCodes.get(key));
                String patterns[] = p.split(",");
                // One slot fewer than the fields because field 0 is the carrier, not a duration.
                int c_pattern[] = new int[patterns.length - 1];
                for (int i = 0; i < c_pattern.length; i++) {
                    // Offset by one to skip the carrier field.
                    c_pattern[i] = Integer.parseInt(patterns[i + 1]);
                }

                irManager.transmit(Integer.parseInt(patterns[0]), c_pattern);
            } else {
                showNoIrDialog();
            }
        } catch (NullPointerException ex) {
            // Both catch blocks show the same long toast, so a null manager, an unparsable pattern
            // and a transmit error look alike to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Sends the code, then gives 100 ms of haptic feedback. Below API 19 (KitKat), where the
     * platform infrared API does not exist, nothing happens at all, not even vibration.
     */
    public void pressKey(int key) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {


            try {
                // sendIr catches its own exceptions; this outer catch also keeps any that escape
                // from skipping the vibration.
                sendIr(key);
            } catch (Exception e) {
            }
            // Vibration follows every press on KitKat and later, whether the transmit succeeded,
            // failed or opened the no-emitter dialog.
            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26 (O); older releases fall back to the
            // millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vib.vibrate(100);
            }
        }

    }

    /**
     * Builds a full-screen, title-less dialog for devices without an infrared emitter; sendIr
     * calls it, so it can appear on each button press.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // Transparent window background so only the layout's own drawing shows; failures are
            // ignored.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ex) {
        }
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Stretches the window to fill the screen in both directions; failures are ignored.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } catch (Exception ex) {
        }

        // The dialog layout must contain both cancel and home_layout, otherwise these lookups
        // return null and setting the listeners throws.
        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout homeLayout = dialog.findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is the go_to_home_frag_pref string; only receivers registered with
                // LocalBroadcastManager for that action in this process get it.
                LocalBroadcastManager.getInstance(context).sendBroadcast
                        (new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Each IR button forwards its own id to pressKey, so the switch case, the irCodes key and the
     * layout id must all match.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.btn_one:
                pressKey(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressKey(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressKey(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressKey(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressKey(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressKey(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressKey(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressKey(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressKey(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            // The only button without an IR code.
            case R.id.numpad_buttton:
                // Toggles between the arrow pad and the number pad
                if (upDownLayout.isShown()) {
                    // Visibility changes happen whether or not the animations work; their failures
                    // are swallowed, so the toggle still works if the shared animations in
                    // SelectTvBrandActivity are unavailable.
                    upDownLayout.setVisibility(View.GONE);

                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation attaches the fade-in without starting it, unlike
                        // startAnimation.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }

                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse direction: the arrow pad returns and the number pad is hidden before
                    // the animations are applied.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {

                    }
                }

                break;
        }
    }

}
