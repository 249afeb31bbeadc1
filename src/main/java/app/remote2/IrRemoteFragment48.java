/*
 * Turns a fixed table of hex IR code strings into comma-separated timing lists, and sends the one
 * tied to each tapped button through the device's infrared emitter. onCreateView inflates the
 * layout once. It then has initViews bind the buttons, fill irCodes by running each string through
 * convertToPulses, and register the fragment as the shared click listener. onClick routes each
 * button id to onIrButtonPressed, which calls transmitIrCode and then vibrates. transmitIrCode
 * splits the stored string back into a frequency and a pattern, or opens showNoIrDialog when no
 * emitter is reported, and the numpad button sends nothing but swaps the directional pad for the
 * number keys.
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
import java.util.List;

/**
 * One fragment instance is the click listener for all of its buttons. Its fields are filled in
 * initViews and then read by the click and transmit paths.
 */
public class IrRemoteFragment48 extends Fragment implements View.OnClickListener {

    /**
     * Re-read on every onCreateView call. The vibrator, dialog, toasts and local broadcast all use
     * it, so none of them can work before the view is created.
     */
    public Context context;
    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView muteButton;
    public ImageView avButton;
    public ImageView channelListButton;
    public ImageView indexButton;
    public ImageView oneButton;
    public ImageView twoButton;
    public ImageView threeButton;
    public ImageView fourButton;
    public ImageView fiveButton;
    public ImageView sixButton;
    public ImageView sevenButton;
    public ImageView eightButton;
    public ImageView nineButton;
    public ImageView zeroButton;
    /**
     * Raw SparseArray keyed by view id. Each value is a comma-joined String whose first field is
     * the carrier value and whose other fields are durations, and transmitIrCode turns it back
     * into numbers with String.valueOf and split.
     */
    public SparseArray irCodes;
    /**
     * Assigned in onCreateView right after initViews. Every transmit first asks it whether an
     * emitter exists.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Kept across onCreateView calls, so the layout, the listeners and the code table are built
     * only once per fragment instance.
     */
    public View rootView;
    /**
     * upDownLayout and numbersLayout are the two panels the numpad button swaps. After each toggle
     * one of them is VISIBLE and the other is GONE.
     */
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    /**
     * Looked up only so initViews can hide it.
     */
    public LinearLayout topLayout;
    public ImageView upButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView downButton;
    public ImageView okButton;
    public ImageView menuButton;
    public ImageView rButton;
    public ImageView gButton;
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView bButton;

    /**
     * Inflates and wires the remote only while rootView is still null. A later call returns the
     * same view tree without rebuilding the pulse table, while the context is re-read each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews needs only rootView to be set. It does not read consumerIrManager, which
            // is assigned just after it.
            initViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper is the object transmitIrCode later queries and transmits through.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter or its frequency ranges is swallowed, so
            // view creation still returns the inflated layout.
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
        // On a repeat call this is the cached view built by the first call.
        return rootView;
    }

    /**
     * Converts one space-separated hex code string into the comma-joined text stored in irCodes.
     * It drops the first token, reads the second as the frequency word, drops the third and
     * fourth, multiplies each remaining hex value by 26, and puts a carrier value derived from the
     * frequency word in front. For example, "0000 0064 0001 0000 0010 0020" gives frequency word
     * 100, carrier 41451 and durations 416 and 832, and returns "41451,416,832,". Fewer than four
     * tokens or a non-hex token makes the method throw, because the parsing steps sit outside the
     * try.
     */
    public String convertToPulses(String value) {
        // The split is on a single space, so a double space produces an empty token, and that
        // token fails the hex parse below.
        List<String> itemsList = new ArrayList<>(Arrays.asList(value.split(" ")));
        // Each remove(0) shifts the list left, so these four calls consume the first four tokens
        // in order and keep only the second.
        itemsList.remove(0);
        // The word is parsed as hex, so "0064" gives 100.
        final int Frequency = Integer.parseInt(itemsList.remove(0), 16);
        itemsList.remove(0);
        itemsList.remove(0);
        // Durations are rewritten in place as decimal strings. A four-digit token can reach at
        // most 0xFFFF * 26 = 1703910, well inside int.
        for (int k = 0; k < itemsList.size(); k++) {
            itemsList.set(k, Integer.toString(Integer.parseInt(itemsList.get(k), 16) * 26));
        }
        String pulses = "";
        // Computed in double and truncated by the int cast below. With frequency word 100 it is
        // 1000000 / 24.1246 ≈ 41451.5, which is stored as 41451. A frequency word of 0 gives
        // Infinity, which the cast turns into Integer.MAX_VALUE.
        double d = 1000000 / (double) (Frequency * 0.241246);
        try {
            // The carrier goes at index 0 so that transmitIrCode can read it as the first
            // comma-separated field.
            itemsList.add(0, Integer.toString((int) d));

            for (String i : itemsList) {
                // Every entry, the last one included, is followed by a comma. transmitIrCode
                // relies on String.split dropping the trailing empty field this leaves.
                pulses += i + ",";
            }
        } catch (Exception e) {
        }
        // When at least the carrier was added, the result starts with a number and ends with a
        // comma.
        return pulses;
    }

    /**
     * Must run after rootView is inflated. It binds the buttons, hides the top bar, builds irCodes
     * and registers this fragment as click listener. No findViewById result is null-checked, so an
     * id that is absent from the layout ends in a NullPointerException here.
     */
    public final void initViews() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        // The top bar is hidden for this remote, and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);

        // Created fresh before the puts. Because initViews runs only when rootView was null, the
        // table is built once per fragment instance.
        irCodes = new SparseArray();
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // Each put converts its string immediately, so a malformed string throws during view
        // creation rather than at the first press. The keys are the same view ids that onClick
        // passes to onIrButtonPressed.
        irCodes.put(R.id.voldown, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.volup, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.chanel_up, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.chanel_down, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E40"));
        irCodes.put(R.id.mute, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_av, convertToPulses("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06EC"));
        irCodes.put(R.id.chanel_list, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.index, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.btn_one, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.btn_two, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_three, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_four, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.btn_five, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_six, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_seven, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.btn_eight, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_nine, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_zero, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.power, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.menu, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.r_buttton, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.g_buttton, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.y_buttton, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.b_buttton, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

        // The directional and OK entries follow the same keying. Putting the same id twice would
        // replace the earlier value in the SparseArray.
        irCodes.put(R.id.button_up, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E40"));
        irCodes.put(R.id.button_left, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.button_right, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E40"));
        irCodes.put(R.id.button_down, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3"));
        irCodes.put(R.id.button_ok, convertToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

        // All buttons share this fragment's onClick, which tells them apart by view id.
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
        // The numpad button has no entry in irCodes. onClick handles its id on its own path and
        // never transmits for it.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Reads the stored string for id, takes irCode[0] as the carrier and turns the other fields
     * into the int pattern passed to transmit. If the emitter check fails, the dialog is shown
     * instead. An id with no entry yields the text "null" from String.valueOf; its parse fails and
     * lands in the generic catch, which shows the same toast as any other failure.
     */
    public final void transmitIrCode(int id) {
        try {
            // Checked on every press. When it is false, no parsing happens and only the dialog
            // opens.
            if (consumerIrManager.hasIrEmitter()) {
                String irCodeButton = String.valueOf(irCodes.get(id));
                String[] irCode = irCodeButton.split(",");
                int[] pattern;
                // One shorter than the field count because index 0 is the carrier. With
                // "41451,416,832," the split gives three fields, and the pattern is {416, 832}.
                pattern = new int[irCode.length - 1];
                // The fields after the carrier are parsed as decimal, matching what
                // convertToPulses wrote.
                for (int i = 0; i < pattern.length; i++)
                    pattern[i] = Integer.parseInt(irCode[i + 1]);
                // Frequency and pattern come from the same stored string, so they always belong to
                // the same button.
                consumerIrManager.transmit(Integer.parseInt(irCode[0]), pattern);
            } else {
                showNoIrDialog();
            }
        } catch (NullPointerException exception) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Entry point for every IR button: it sends the code and then vibrates for 100 ms. Below API
     * 19 (KITKAT) the whole body is skipped, so a press does nothing at all.
     */
    public void onIrButtonPressed(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode catches its own exceptions, and this extra guard keeps the
                // vibration step running whatever happens inside.
                transmitIrCode(id);
            } catch (Exception e) {
            }
            // Vibrates after the transmit attempt, whether it succeeded, failed or opened the
            // no-emitter dialog.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26 (O). Older versions fall back to the millisecond
            // overload, and both paths vibrate for 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Builds an untitled, full-screen dialog with a transparent window background from the
     * no-infrared layout. Cancel only closes it. The home row sends a local broadcast and then
     * closes it.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // Failures in these window tweaks are swallowed. The dialog is still shown, just
            // without that styling.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // requestWindowFeature has to come before setContentView, or the platform throws, so keep
        // these two lines in this order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Applied after setContentView so the dialog fills the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout loading_layout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        // The listener captures the final dialog, so it dismisses exactly this instance.
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout home_layout = (LinearLayout) dialog.findViewById(R.id.home_layout);
        home_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The action text comes from a string resource, so any receiver has to register
                // that same text. The dialog is dismissed only after the broadcast is sent.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        // Shown last, once both listeners are in place.
        dialog.show();
    }

    /**
     * Passes each clicked IR view id unchanged to onIrButtonPressed. Adding an IR button therefore
     * needs a view, an irCodes entry, a listener and a case here. Ids not listed fall through the
     * switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            case R.id.button_right:
                onIrButtonPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onIrButtonPressed(R.id.button_down);
                break;
            case R.id.button_ok:
                onIrButtonPressed(R.id.button_ok);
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
            // Swaps the directional panel for the number panel and back; no IR code is sent for
            // this id.
            case R.id.numpad_buttton:
                // isShown also checks ancestor visibility. If a parent is hidden, the else branch
                // runs and brings the directional panel back.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of SelectTvBrandActivity. Any exception
                        // from applying them is swallowed, so the panels still swap, just without
                        // the fade.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Sits outside the try, so the number panel becomes visible even if the fade
                    // step failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Both visibilities change here before the animations, the reverse of the
                    // branch above. The end state is the directional panel shown and the number
                    // panel gone.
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
