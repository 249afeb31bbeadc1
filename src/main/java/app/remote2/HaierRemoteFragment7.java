/*
 * Builds a TV remote-control screen whose buttons send infrared codes through a ConsumerIrManager
 * wrapper. onCreateView inflates the layout once and calls bindViews, which looks up every button
 * and converts each hard-coded hex code string into a comma-separated timing string with
 * toTimingPattern. It stores those strings in codes, keyed by the button's view id, and registers
 * the fragment as the click listener. A click reaches onClick, which passes the view id to
 * pressButton; on API 19 and above that calls transmitCode, which splits the stored string back
 * into a frequency and a pattern and sends it, then vibrates. Without an emitter, transmitCode
 * opens showNoIrDialog instead, and the numpad button switches between two button panels rather
 * than sending a code.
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

/**
 * Acts as the only click listener for every view it binds, so all input arrives in onClick and is
 * told apart solely by view id.
 */
public class HaierRemoteFragment7 extends Fragment implements View.OnClickListener {
    public ImageView powerButton;
    public ImageView sevenButton;
    public ImageView eightButton;
    public ImageView nineButton;
    public ImageView fourButton;
    public ImageView fiveButton;
    public ImageView sixButton;
    public ImageView oneButton;
    public ImageView twoButton;
    public ImageView threeButton;
    public ImageView zeroButton;
    public ImageView avButton;
    public ImageView volUp;
    public ImageView volDown;
    public ImageView channelUp;
    public ImageView muteButton;
    public ImageView channelDown;
    public ImageView channelList;
    public ImageView indexButton;
    public ImageView menuButton;
    public ImageView gButton;
    public ImageView rButton;
    public ImageView yButton;
    public ImageView bButton;
    public ImageView upButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView downButton;
    public ImageView okButton;
    public ImageView numpadButton;
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    /**
     * Assigned in onCreateView right after bindViews; transmitCode asks it for an emitter and
     * sends through it on every press, so it must be set before any click is handled.
     */
    public ConsumerIrManager irManager;
    /**
     * Inflated on the first onCreateView call and then kept, so later calls hand back this same
     * view; bindViews reads every button from it and must not run before it is set.
     */
    public View rootView;
    /**
     * Raw SparseArray from a button's view id to the string built by toTimingPattern, for example
     * "41451,260,520,". transmitCode reads it back through String.valueOf and split, so every
     * value must keep that form: frequency first, then durations, each followed by a comma.
     */
    public SparseArray codes;
    /**
     * Captured at the start of each onCreateView call and used for the toasts, the vibrator
     * service, the dialog and the broadcast; it is null until the view has been created.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        // The view, the codes table and the listeners are built only when rootView is still null;
        // later calls return the cached view without rebinding or converting the codes again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager manager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper comes from its static factory with the fragment's context; the rest of
            // this block only queries it and changes no state.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter queries is swallowed so that onCreateView still
            // returns the view; a device without an emitter is dealt with later, on each press, in
            // transmitCode.
            try {
                irManager.hasIrEmitter();

                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a space-separated hex IR code into a comma-separated list:
    // the carrier frequency first, then each duration multiplied by 26.
    public String toTimingPattern(String code) {
        // Works on a mutable copy of the tokens because the first four are removed one by one. A
        // null code throws a NullPointerException here, and a code with fewer than four tokens
        // throws in the removals below; neither is caught, so the failure would end bindViews.
        ArrayList<String> spaceDelimited = new ArrayList<String>(Arrays.asList(code.split(" ")));
        // The first token is removed without being read.
        spaceDelimited.remove(0);
        // The second token, parsed as hex, is the only input to the frequency value; for example
        // "0064" gives 100.
        int oscillatorFrequency =
                Integer.parseInt(spaceDelimited.remove(0), 16);
        // The third and fourth tokens are also removed without being read, so only the duration
        // tokens remain in the list.
        spaceDelimited.remove(0);
        spaceDelimited.remove(0);
        // Each remaining hex token is replaced by its decimal value times 26, as a string: with
        // durations "000A 0014" the list becomes ["260", "520"]. A token that is not valid hex
        // throws NumberFormatException here, outside the try block.
        for (int i = 0; i < spaceDelimited.size(); i++) {
            spaceDelimited.set(i, Integer.toString(Integer.parseInt(spaceDelimited.get(i),
                    16) * 26));
        }
        // With a frequency of 100 this is 1000000 / (100 * 0.241246) = 1000000 / 24.1246 ≈
        // 41451.46. A frequency token of 0 divides by 0.0 in double arithmetic, which gives
        // Infinity rather than an exception, and the int cast below turns that into
        // Integer.MAX_VALUE.
        double oscillatorTimingNS = 1000000.0f /
                ((double) oscillatorFrequency * 0.241246);
        // Starts as the input, so if the try block failed before list was reset, the unconverted
        // hex string would be returned.
        String list = code;
        try {
            // The value is truncated toward zero and inserted before the durations, so for the
            // example above the list becomes ["41451", "260", "520"].
            spaceDelimited.add(0,
                    Integer.toString((int) oscillatorTimingNS));
            list = "";
            for (String x : spaceDelimited) {
                // Every element, the last included, is followed by a comma, giving
                // "41451,260,520," for the example; transmitCode depends on String.split dropping
                // the empty field after that final comma.
                list = list + x + ",";
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Must run after rootView is inflated. Each findViewById result is cast and later dereferenced
     * without a check, so a layout lacking any of these ids makes this method throw.
     */
    public final void bindViews() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        channelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelList = (ImageView) rootView.findViewById(R.id.chanel_list);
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

        // Hidden every time the view is first built; nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);
        // Filled with one entry per code-sending button, 29 in all; the numpad button has no entry
        // because onClick handles it without transmitting.
        codes = new SparseArray();
        // Each string is converted once, here, so parsing costs nothing at press time. Every
        // string in this table starts with four leading tokens before its durations, the layout
        // toTimingPattern expects.
        codes.put(R.id.voldown, toTimingPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        codes.put(R.id.volup, toTimingPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        codes.put(R.id.chanel_up, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        codes.put(R.id.chanel_down, toTimingPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        codes.put(R.id.mute, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        codes.put(R.id.btn_av, toTimingPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E43"));
        codes.put(R.id.chanel_list, toTimingPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));
        codes.put(R.id.index, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        codes.put(R.id.btn_one, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        codes.put(R.id.btn_two, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        codes.put(R.id.btn_three, toTimingPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        codes.put(R.id.btn_four, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        codes.put(R.id.btn_five, toTimingPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        codes.put(R.id.btn_six, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        codes.put(R.id.btn_seven, toTimingPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        codes.put(R.id.btn_eight, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        codes.put(R.id.btn_nine, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        codes.put(R.id.btn_zero, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        codes.put(R.id.power, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        codes.put(R.id.menu, toTimingPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        codes.put(R.id.r_buttton, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        codes.put(R.id.g_buttton, toTimingPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        codes.put(R.id.y_buttton, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        codes.put(R.id.b_buttton, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        codes.put(R.id.button_up, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        codes.put(R.id.button_left, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        codes.put(R.id.button_right, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        codes.put(R.id.button_down, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        codes.put(R.id.button_ok, toTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));

        // Every listener is this fragment, and onClick dispatches only on the view id, so the
        // order of these registrations has no effect.
        powerButton.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        channelUp.setOnClickListener(this);
        channelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelList.setOnClickListener(this);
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
     * Reverses the encoding made by toTimingPattern: the first comma-separated field is the
     * carrier frequency and the remaining fields form the timing pattern passed to transmit.
     */
    public final void transmitCode(int id) {
        try {
            // The emitter is checked again on every press, so a device without one gets the dialog
            // on each press instead of a transmit attempt.
            if (irManager.hasIrEmitter()) {
                // codes.get returns null for an id that has no entry; String.valueOf then yields
                // "null", which splits into one field, leaves an empty pattern and fails in
                // Integer.parseInt, ending in the toast below.
                String[] stringItems = String.valueOf(codes.get(id)).split(",");
                // One slot fewer than the number of fields because field 0 is the frequency;
                // "41451,260,520," splits into three fields, so the pattern holds two values, 260
                // and 520.
                int[] intItems = new int[stringItems.length - 1];
                for (int i = 0; i < intItems.length; i++) {
                    // Field i + 1 goes to slot i, shifting the durations left past the frequency
                    // field.
                    intItems[i] = Integer.parseInt(stringItems[i + 1]);
                }
                // Frequency and pattern are passed on exactly as parsed; any exception raised
                // while sending is caught below.
                irManager.transmit(
                        Integer.parseInt(stringItems[0]),
                        intItems);
            } else {
                showNoIrDialog();
            }
        } catch (NullPointerException e) {
            // Null pointer failures and every other exception produce the same long toast, so the
            // user sees one message whatever failed, and no exception leaves this method for
            // pressButton.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * row receives the clicked view's id and is used directly as the key into codes.
     */
    public void pressButton(int row) {
        // Below API 19 (KITKAT) a press does nothing at all: no transmit and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitCode(row);
            } catch (Exception e) {
            }
            // The vibration runs after the transmit attempt whatever its outcome (sent, toast
            // shown or dialog opened), because transmitCode handles its own failures and returns
            // normally.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above use a 100 ms one-shot VibrationEffect at the default amplitude;
            // older versions use the plain duration call with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    public final void showNoIrDialog() {
        // A new Dialog is built from the context captured in onCreateView each time this method
        // runs.
        final Dialog dialog = new Dialog(context);
        try {
            //setting transparent background
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // The no-title feature is requested before setContentView, the order Android requires for
        // window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        // The window is stretched to fill the screen after the content view is set; with the
        // transparent background, the dialog's layout decides what is actually visible.
        try {
            //setting layouts parameters
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        // The cancel button only closes the dialog and sends nothing; if the layout lacks this id,
        // setting its listener throws.
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // If the layout lacks this id, setting the listener throws before the dialog is shown.
        LinearLayout homeLayout = (LinearLayout) dialog.findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home request is sent through LocalBroadcastManager as an Intent whose action is a
                // string resource. The dialog then closes.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        // Shown only after both listeners are attached.
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Every id registered in bindViews has a case here; an id with no case would fall through
        // the switch and do nothing.
        switch (v.getId()) {
            // Each code button forwards its own id, so the value given to pressButton always
            // matches a key placed in codes by bindViews.
            case R.id.power:
                pressButton(R.id.power);
                break;
            case R.id.voldown:
                pressButton(R.id.voldown);
                break;
            case R.id.volup:
                pressButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                break;
            case R.id.mute:
                pressButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressButton(R.id.index);
                break;
            case R.id.btn_one:
                pressButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressButton(R.id.btn_zero);
                break;
            case R.id.button_up:
                pressButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressButton(R.id.button_down);
                break;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                break;
            case R.id.menu:
                pressButton(R.id.menu);
                break;
            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the panel and all of its ancestors are visible, so
                // whenever it is false the else branch runs and brings the direction panel back.
                if (upDownLayout.isShown()) {
                    // Visibility is changed outside the try block, so if the shared animations
                    // fail and the try throws, the panels still switch, only without fading.
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // The number panel only has the fade-in attached with setAnimation, while
                        // the direction panel's fade-out is started directly.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse switch: the direction panel is shown and the number panel hidden,
                    // with the fade-in and fade-out roles swapped.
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
