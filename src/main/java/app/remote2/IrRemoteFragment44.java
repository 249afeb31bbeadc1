/*
 * Drives an on-screen TV remote. It inflates one layout once, binds its buttons, and turns a
 * hard-coded table of hexadecimal IR strings into comma-separated patterns stored under each
 * button's view id. A click goes through onClick to pressButton, which calls transmitIrCode to
 * split the stored pattern into a leading number and an int timing array for the IR manager, then
 * vibrates briefly. When the manager reports no emitter, a dialog is shown instead, and any other
 * failure ends in a toast. One button sends nothing and only swaps buttonsLayoutUpDown with
 * numbersLayout. onCreateView must run first, because initViews and transmitIrCode rely on
 * rootView and consumerIrManager, which it sets.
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
 * Each button press is handled on its own; the only state shared between presses is the views, the
 * irCodes table and consumerIrManager.
 */
public class IrRemoteFragment44 extends Fragment implements View.OnClickListener {

    public ImageView power;

    public ImageView voldown;
    public ImageView volup;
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
    public ImageView gButton;
    public ImageView yButton;
    public ImageView bButton;
    public ImageView menu;
    public ImageView rButton;
    public ImageView buttonOk;
    public ImageView buttonLeft;
    public ImageView buttonRight;
    public ImageView buttonUp;
    public ImageView buttonDown;
    public ImageView numpadButton;
    /**
     * Set in onCreateView from the utils ConsumerIrManager type rather than the android.hardware
     * one. transmitIrCode uses it both for the emitter check and for the send.
     */
    public ConsumerIrManager consumerIrManager;

    /**
     * Maps a clicked view's id to the string buildIrPattern returned for it. It is a raw
     * SparseArray, so get returns Object, and transmitIrCode turns the value back into text with
     * String.valueOf.
     */
    public SparseArray irCodes;
    /**
     * Inflated only on the first onCreateView. Later calls return the same view, so the bound
     * fields and click listeners stay attached to it.
     */
    public View rootView;
    /**
     * Refreshed from getContext on every onCreateView. It is used for the vibrator, the toasts and
     * the no-emitter dialog.
     */
    public Context context;
    public LinearLayout topLayout;
    public RelativeLayout buttonsLayoutUpDown;
    public RelativeLayout numbersLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();

        // Guards the whole setup, so views, codes and listeners are built once per fragment
        // instance rather than once per view creation.
        if (rootView == null) {

            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews has to follow the inflate, because every lookup it makes goes through
            // rootView.
            initViews();

            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored for transmitIrCode, which needs it on every button press.
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            try {
                boolean hasEmitter = consumerIrManager.hasIrEmitter();
            } catch (Exception e) {
            }


            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] cs = consumerIrManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : cs) {
                        int min = r.getMinFrequency();
                        int max = r.getMaxFrequency();
                    }

                }
            } catch (Exception e) {
            }
        }
        // Returns the cached view on every call after the first, whether or not this call inflated
        // it.
        return this.rootView;
    }

    // Converts a hex IR code into a comma-separated string: carrier frequency first, then the timings.
    public String buildIrPattern(String irCode) {
        // Splits on single spaces, so the input needs exactly one space between words. A double
        // space yields an empty word, and parseInt then throws on it.
        ArrayList<String> valuesList = new ArrayList<>((Arrays.asList(irCode.split(" "))));
        // The first word is discarded unread.
        valuesList.remove(0);
        // The second word is the only header value used. For 006D it is 109.
        int irCodeType = Integer.parseInt(valuesList.remove(0), 16);
        // The third and fourth words are dropped as well, so every word left is treated as a
        // timing.
        valuesList.remove(0);
        valuesList.remove(0);
        for (int i = 0; i < valuesList.size(); i++) {
            // Each remaining word is read as hex and multiplied by 26, for example 0156 gives 342
            // and then 8892, 00AB gives 171 and then 4446, and 0015 gives 21 and then 546. A
            // malformed word throws NumberFormatException here, outside the try below, so the
            // exception leaves this method and escapes from initViews.
            valuesList.set(i, Integer.toString(Integer.parseInt(valuesList.get(i), 16) * 26));
        }
        // With 109: 109 × 0.241246 = 26.2958, and 1,000,000 / 26.2958 ≈ 38028.9, which the int
        // cast below truncates to 38028. A zero second word gives positive infinity, which the
        // cast turns into Integer.MAX_VALUE.
        double pronto = 1000000d / (irCodeType * 0.241246d);
        String modifiedIrTimings = "";
        try {
            // Inserted at index 0 so transmitIrCode can read it as the first comma field. Every
            // value, the last one included, gets a trailing comma, giving for example
            // "38028,8892,4446,546,...,".
            valuesList.add(0, Integer.toString((int) pronto));
            for (String irTiming : valuesList) {
                modifiedIrTimings += irTiming + ",";
            }
        } catch (Exception e) {
        }
        // transmitIrCode relies on String.split dropping the empty field that the final comma
        // would otherwise create.
        return modifiedIrTimings;
    }

    /**
     * Binds every control from rootView, so it may only run after rootView is inflated. An id that
     * is absent from the layout leaves its field null, and the setOnClickListener call below would
     * then throw.
     */
    public final void initViews() {
        this.power = (ImageView) this.rootView.findViewById(R.id.power);
        this.voldown = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volup = (ImageView) this.rootView.findViewById(R.id.volup);
        this.chanelUp = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.chanelDown = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.mute = (ImageView) this.rootView.findViewById(R.id.mute);
        this.btnAv = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.chanelList = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.index = (ImageView) this.rootView.findViewById(R.id.index);
        this.btnOne = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.btnTwo = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.btnThree = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.btnFour = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.btnFive = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.btnSix = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.btnSeven = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.btnEight = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.btnNine = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.btnZero = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        this.buttonsLayoutUpDown = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.buttonUp = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.buttonLeft = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.buttonRight = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.buttonDown = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.buttonOk = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menu = (ImageView) this.rootView.findViewById(R.id.menu);
        this.rButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.gButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.bButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);


        // This row is hidden from the start and is never shown again anywhere in this class.
        this.topLayout.setVisibility(View.GONE);

        // Keys are the same R.id values that onClick passes to pressButton. Each entry must be
        // stored under its own button's id, or that button's press will find no pattern.
        this.irCodes = new SparseArray();

        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 064F 0155 0055 0015 0E47"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        // Shorter than its neighbours. buildIrPattern keeps whatever follows the first four words
        // without checking counts, so this string simply yields a pattern of 22 timings.
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 064F 0155 0055 0015 0E47"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.power, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 064F 0155 0055 0015 0E47"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 064E 0155 0055 0015 0E47"));
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0651 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0651 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0651 0156 0055 0015 0E4E"));


        // All 30 controls share this fragment as their listener, and onClick tells them apart by
        // view id.
        this.power.setOnClickListener(this);
        this.voldown.setOnClickListener(this);
        this.volup.setOnClickListener(this);
        this.chanelUp.setOnClickListener(this);
        this.chanelDown.setOnClickListener(this);
        this.mute.setOnClickListener(this);
        this.btnAv.setOnClickListener(this);
        this.chanelList.setOnClickListener(this);
        this.index.setOnClickListener(this);
        this.btnOne.setOnClickListener(this);
        this.btnTwo.setOnClickListener(this);
        this.btnThree.setOnClickListener(this);
        this.btnFour.setOnClickListener(this);
        this.btnFive.setOnClickListener(this);
        this.btnSix.setOnClickListener(this);
        this.btnSeven.setOnClickListener(this);
        this.btnEight.setOnClickListener(this);
        this.btnNine.setOnClickListener(this);
        this.btnZero.setOnClickListener(this);
        this.buttonUp.setOnClickListener(this);
        this.buttonLeft.setOnClickListener(this);
        this.buttonRight.setOnClickListener(this);
        this.buttonDown.setOnClickListener(this);
        this.buttonOk.setOnClickListener(this);
        this.menu.setOnClickListener(this);
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        // numpadButton has no irCodes entry. onClick treats it only as a layout toggle.
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);


    }

    /**
     * Checks the emitter on every call, so a device without one gets showNoInfraredDialog on each
     * press instead of a transmission.
     */
    public final void transmitIrCode(int irCodeId) {
        try {
            if (this.consumerIrManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf gives the text
                // "null". Parsing that below throws NumberFormatException, which ends in the
                // generic toast.
                String irCodeVal = String.valueOf(this.irCodes.get(irCodeId));
                String[] irCodePattern = irCodeVal.split(",");

                // One slot fewer than the number of fields, because field 0 is the leading number
                // rather than a timing. For "38028,8892,4446,546," split gives four fields and
                // therefore a three-element array.
                int[] pattern = new int[(irCodePattern.length - 1)];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(irCodePattern[i + 1]);
                }
                // The leading field goes in as the first argument of transmit, and the remaining
                // fields go in as the int array.
                this.consumerIrManager.transmit(Integer.parseInt(irCodePattern[0]), pattern);

            } else {
                showNoInfraredDialog();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same toast, so a null failure and any other failure
            // look identical to the user.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below KitKat nothing happens at all: no transmission and no vibration.
     */
    public void pressButton(int irCodeId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Transmission comes first. Because transmitIrCode catches its own exceptions, the
            // vibration still follows after a toast or after the no-emitter dialog.
            transmitIrCode(irCodeId);
            Vibrator v = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 100 ms at the default amplitude. The return keeps the older vibrate call
                // from also running.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                return;
            }
            // Path for versions before O: the millisecond overload with the same 100 ms duration.
            v.vibrate(100);
        }
    }

    /**
     * Builds a new Dialog on the stored context each time it is called, offering a cancel button
     * and a home button.
     */
    public final void showNoInfraredDialog() {
        final Dialog dialog = new Dialog(this.context);
        try {
            // A transparent background lets only the layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Window features must be requested before setContentView,
        // so this call has to stay above it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // MATCH_PARENT, so the dialog fills the screen in both directions. This has to
            // come after setContentView to take effect on the inflated content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e2) {
        }
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        ((ImageView) dialog.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((LinearLayout) dialog.findViewById(R.id.home_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a local broadcast whose action is the go_to_home_frag_pref string, then
                // dismisses the dialog. What happens next depends on whichever receiver registered
                // for that action.
                LocalBroadcastManager.getInstance(IrRemoteFragment44.this.context).sendBroadcast(new Intent(IrRemoteFragment44.this.getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Each IR case passes its own view id, which is also that button's key in irCodes.
        switch (v.getId()) {
            case R.id.voldown:
                pressButton(R.id.voldown);
                return;
            case R.id.volup:
                pressButton(R.id.volup);
                return;
            case R.id.chanel_up:
                pressButton(R.id.chanel_up);
                return;
            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                return;
            case R.id.mute:
                pressButton(R.id.mute);
                return;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                return;
            case R.id.chanel_list:
                pressButton(R.id.chanel_list);
                return;
            case R.id.index:
                pressButton(R.id.index);
                return;
            case R.id.btn_one:
                pressButton(R.id.btn_one);
                return;
            case R.id.btn_two:
                pressButton(R.id.btn_two);
                return;
            case R.id.btn_three:
                pressButton(R.id.btn_three);
                return;
            case R.id.btn_four:
                pressButton(R.id.btn_four);
                return;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                return;
            case R.id.btn_six:
                pressButton(R.id.btn_six);
                return;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                return;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                return;
            case R.id.btn_nine:
                pressButton(R.id.btn_nine);
                return;
            case R.id.btn_zero:
                pressButton(R.id.btn_zero);
                return;
            case R.id.power:
                pressButton(R.id.power);
                return;
            case R.id.button_up:
                pressButton(R.id.button_up);
                return;
            case R.id.button_left:
                pressButton(R.id.button_left);
                return;
            case R.id.button_right:
                pressButton(R.id.button_right);
                return;
            case R.id.button_down:
                pressButton(R.id.button_down);
                return;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                return;
            case R.id.menu:
                pressButton(R.id.menu);
                return;
            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                return;
            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                return;
            case R.id.numpad_buttton:
                // isShown is true only when the view and all of its ancestors are visible, so a
                // hidden parent sends the toggle into the second branch.
                if (this.buttonsLayoutUpDown.isShown()) {
                    this.buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The animations are static fields read from SelectTvBrandActivity. Any
                        // exception from these calls is swallowed, so the visibility changes still
                        // take effect.
                        this.buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse direction: brings buttonsLayoutUpDown back and hides numbersLayout
                // before the fade animations are applied.
                this.buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                return;
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                return;
            // Every view given this listener in initViews has a case above. This branch only
            // matters if a listener is added without a matching case.
            default:
                return;
        }
    }
}
