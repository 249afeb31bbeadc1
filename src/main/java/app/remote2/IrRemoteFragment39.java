/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's emitter.
 * onCreateView inflates the layout once and keeps it. It then calls bindViews, which finds every
 * button and converts each stored Pronto hex code with toIrTimings into a "carrier,duration,..."
 * string keyed by view id. bindViews also registers this fragment as the click listener. A click
 * goes through onClick to sendKeyWithVibration, which calls sendIrCode to parse that string and
 * transmit it, then vibrates briefly; on a device with no emitter, showNoIrDialog opens instead.
 * The numpad button sends nothing and only swaps the arrow pad with the digit pad.
 */
package app.remote2;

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
 * Acts as its own click listener for every bound button, so all button handling is routed through
 * onClick by view id.
 */
public class IrRemoteFragment39 extends Fragment implements View.OnClickListener {

    /**
     * Host activity, taken in onCreateView and used for system services, toasts and the dialog, so
     * it is null until that method has run.
     */
    public Context context;
    /**
     * Emitter wrapper set in onCreateView and read by sendIrCode; a send before it is set ends in
     * the caught NullPointerException and a toast.
     */
    public ConsumerIrManager irManager;

    /**
     * Raw map from button view id to the string built by toIrTimings, filled in bindViews and read
     * in sendIrCode; the numpad button has no entry.
     */
    public SparseArray irCodes;
    /**
     * Inflated once and kept, so a later onCreateView call reuses the same view tree instead of
     * inflating and binding again.
     */
    public View rootView;

    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView channelUp;
    public ImageView channelDown;
    public ImageView muteButton;
    public ImageView btnAv;
    public ImageView channelList;
    public ImageView indexButton;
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
    /**
     * Hidden in bindViews as soon as it is found.
     */
    public LinearLayout topLayout;
    /**
     * Arrow pad; onClick's numpad case keeps exactly one of this and numbersLayout visible.
     */
    public RelativeLayout upDownButtonsLayout;
    /**
     * Digit pad, the counterpart of upDownButtonsLayout in the numpad toggle.
     */
    public RelativeLayout numbersLayout;
    public ImageView buttonUp;
    public ImageView buttonLeft;
    public ImageView buttonRight;
    public ImageView buttonDown;
    public ImageView buttonOk;
    public ImageView menuButton;
    public ImageView rButton;
    public ImageView gButton;
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView bButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Refreshed on every call, even when the cached view is reused, so context follows the
        // current host activity.
        context = getActivity();

        // The guard makes inflation, view lookup and code conversion happen once per fragment
        // instance rather than once per view creation.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Needs rootView to be set first, because every findViewById in bindViews goes through
            // it.
            bindViews();

                android.hardware.ConsumerIrManager irManager1 = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
                // Must be assigned before any click, since sendIrCode calls hasIrEmitter and
                // transmit on this field.
                irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
                // Any failure while probing the emitter is swallowed so the view is still
                // returned; the emitter is checked again on every send anyway.
                try {
                    irManager.hasIrEmitter();
                    if(irManager.hasIrEmitter()){
                        android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                        for(android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs){
                            range.getMinFrequency();
                            range.getMaxFrequency();
                        }
                    }

                } catch (Exception e) {
                }

        }

        // Returns the cached view on later calls as well.
        return rootView;

    }



    /**
     * Turns a Pronto hex code into "carrier,duration,duration,...," for sendIrCode. Tokens are
     * split on single spaces. Fewer than four tokens raises IndexOutOfBoundsException, and a
     * non-hex token raises NumberFormatException. Both happen before the try, so they reach the
     * caller, which is bindViews during view creation.
     */
    public String toIrTimings(String raw) {
        ArrayList<String> data = new ArrayList<>(Arrays.asList(raw
                .split(" ")));

        // Drops the first word, the Pronto format word, which plays no part in the result.
        data.remove(0);
        // The second word is the carrier divisor in hex; for example "0064" parses to 100.
        int frequency = Integer.parseInt(data.remove(0), 16);

        // Drops the two pair-count words; every word after them is kept as a duration, whatever
        // those counts say.
        data.remove(0);
        data.remove(0);

        // pronto burst counts to approximate microseconds
        for (int x = 0; x < data.size(); x++) {
            // Each remaining word is replaced in place by its decimal value times 26; for example
            // "0010" is 16 and becomes "416". The factor is fixed and does not depend on the
            // parsed carrier.
            data.set(x, Integer.toString(Integer.parseInt(data.get(x), 16)
                    * 26));
        }

        // Pronto carrier formula: with a divisor of 100, 100 * 0.241246 = 24.1246, and 1000000 /
        // 24.1246 ≈ 41451.46, which truncates to 41451 cycles per second. A divisor of 0 divides
        // by 0.0, giving infinity, which the int cast turns into Integer.MAX_VALUE.
        int frequency_kHz = (int) (1000000 / (frequency * 0.241246));

        // Starts as the input so that, if building the output fails, the caller gets the original
        // Pronto text back.
        String returnVal = raw;
        try {
            // The carrier is put in front so that sendIrCode reads it as element 0 and the
            // durations as the rest.
            data.add(0, Integer.toString(frequency_kHz));
            returnVal = "";
            for (String f : data) {
                // Every value, the last included, gets a trailing comma, for example
                // "41451,416,416,". String.split in sendIrCode discards the trailing empty piece,
                // so no empty timing is parsed.
                returnVal = returnVal + f + ",";
            }


        } catch (Exception e) {
        }
        // Holds a new string rebuilt by repeated concatenation; the input list is not returned.
        return returnVal;
    }


    /**
     * Binds every view and builds the code map; it must run after rootView is inflated. If an id
     * is missing from the layout, its lookup yields null, and the matching setOnClickListener
     * below then throws NullPointerException out of onCreateView.
     */
    public final void bindViews() {

        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        channelUp = rootView.findViewById(R.id.chanel_up);
        channelDown = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        channelList = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);
        btnOne = rootView.findViewById(R.id.btn_one);
        btnTwo = rootView.findViewById(R.id.btn_two);
        btnThree = rootView.findViewById(R.id.btn_three);
        btnFour = rootView.findViewById(R.id.btn_four);
        btnFive = rootView.findViewById(R.id.btn_five);
        btnSix = rootView.findViewById(R.id.btn_six);
        btnSeven = rootView.findViewById(R.id.btn_seven);
        btnEight = rootView.findViewById(R.id.btn_eight);
        btnNine = rootView.findViewById(R.id.btn_nine);
        btnZero = rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        upDownButtonsLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);




        // Hidden before any listener is set, and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);


        // map each button id to its IR timing string
        irCodes = new SparseArray<>();


        // Each code is converted once, here, so a click only has to parse the finished string. A
        // key must equal the id that onClick passes on; otherwise the lookup in sendIrCode misses
        // and ends in a toast.
        irCodes.put(R.id.voldown, toIrTimings("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0016 0015 0015 0016 0015 0016 0016 0016 0016 0015 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0016 0016 0040 0016 0016 0015 0015 0016 0016 0016 0016 0015 0017 0015 0041 0015 0040 0016 0015 0016 0040 0016 0624 0156 0056 0015 0E4C"));
        irCodes.put(R.id.volup, toIrTimings("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0015 0016 0016 0016 0016 0015 0015 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0016 0015 0041 0015 0015 0016 0016 0016 0015 0015 0041 0015 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0627 0157 0056 0015 0E50"));
        irCodes.put(R.id.chanel_up, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0015 0E48"));
        irCodes.put(R.id.chanel_down, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E49"));
        irCodes.put(R.id.mute, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_av, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0016 0624"));
        irCodes.put(R.id.chanel_list, toIrTimings("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0015 0015 0016 003F 0016 0040 0016 003F 0016 0015 0016 003F 0016 0015 0015 0041 0015 0041 0015 0016 0016 0015 0016 0016 0015 0040 0015 0015 0016 0040 0016 0625 0156 0055 0015 0E4C"));
        irCodes.put(R.id.index, toIrTimings("0000 006D 0022 0002 0157 00AC 0016 0015 0015 0015 0016 0016 0016 0015 0015 0016 0015 0015 0016 0016 0016 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 003F 0016 0015 0016 0016 0015 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0626 0156 0056 0015 0E4C"));
        irCodes.put(R.id.btn_one, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0621 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_two, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E49"));
        irCodes.put(R.id.btn_three, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0E47"));
        irCodes.put(R.id.btn_four, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0624 0156 0055 0016 0E48"));
        irCodes.put(R.id.btn_five, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.btn_six, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0016 003F 0016 0040 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0040 0016 003F 0016 0623 0156 0055 0015 0E4B"));
        irCodes.put(R.id.btn_seven, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0621 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_eight, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0016 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.btn_nine, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E48"));
        irCodes.put(R.id.btn_zero, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E47"));
        irCodes.put(R.id.power, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0624 0157 0055 0015 0624"));
        irCodes.put(R.id.menu, toIrTimings("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0015 0E48"));
        irCodes.put(R.id.r_buttton, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0157 0055 0015 0622"));
        irCodes.put(R.id.g_buttton, toIrTimings("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0015 0016 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0041 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0040 0016 0623 0157 0055 0015 0623"));
        irCodes.put(R.id.y_buttton, toIrTimings("0000 006D 0014 0002 0159 00AD 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0096 0016 0932 0159 0056 0015 0932"));
        irCodes.put(R.id.b_buttton, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0623 0156 0055 0016 0623"));
        irCodes.put(R.id.button_up, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0016 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0625 0156 0055 0015 0E4A"));
        irCodes.put(R.id.button_left, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0623 0156 0055 0015 0E46"));
        irCodes.put(R.id.button_right, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        irCodes.put(R.id.button_down, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 003F 0016 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.button_ok, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E47"));


        // enable the listener of the relevant views
        powerButton.setOnClickListener(this);
        // Every IR button gets this fragment as its listener; a button without a listener here
        // would stay silent even though it has an irCodes entry.
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUp.setOnClickListener(this);
        channelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        channelList.setOnClickListener(this);
        indexButton.setOnClickListener(this);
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
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // The numpad button gets a listener although it has no IR code; onClick gives it its own
        // case that only toggles the pads.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }


    /**
     * Looks up the string for the given id, splits it on commas and transmits it. For example,
     * "41451,416,416," gives a carrier of 41451 and timings of [416, 416].
     */
    public final void sendIrCode(int buttonID) {

        try {
            // The emitter is checked on every send, so a device without one gets the dialog rather
            // than a failed transmit.
            if (irManager.hasIrEmitter()) {
                // An id with no entry yields null, which String.valueOf(Object) turns into the
                // text "null"; parseInt then throws, and the catch below shows the toast.
                String pattern = String.valueOf(irCodes.get(buttonID));
                String[] temporary = pattern.split(",");
                int carrierFrequency = Integer.parseInt(temporary[0]);
                // The array is one shorter than the token count because element 0 holds the
                // carrier, not a duration.
                int[] timings = new int[temporary.length - 1];
                for (int x = 0; x < timings.length; x++) {
                    // Offset by one to skip the carrier; a non-numeric piece throws
                    // NumberFormatException, caught by the generic handler.
                    timings[x] = Integer.parseInt(temporary[x + 1]);
                }
                // Hands the carrier and the whole timing array to the wrapper in one call; an
                // exception from it is caught below.
                irManager.transmit(carrierFrequency, timings);
            } else {
                showNoIrDialog();
            }

        } catch (
                NullPointerException e) {
            // Covers irManager being unset because onCreateView has not run; both catches show the
            // same message, so the user cannot tell the causes apart.
            Toast.makeText(context, getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for the given id, then vibrates for 100 ms whether or not the send worked,
     * since sendIrCode reports its own failures. Below API 19 (KITKAT) it neither sends nor
     * vibrates.
     */
    public void sendKeyWithVibration(int buttonname) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode already catches its own exceptions, so this try only guards against
                // anything that escapes them.
                sendIrCode(buttonname);
            } catch (Exception e) {
            }

            // Uses the context set in onCreateView, so the vibration also depends on the view
            // having been created.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26 (O); older versions fall back to the millisecond
            // overload with the same 100 ms length.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }

        }
    }

    /**
     * Builds and shows a new dialog on each call, that is, each time a send finds no emitter. Its
     * cancel button closes it, and its home area broadcasts a request to return home.
     */
    public final void showNoIrDialog() {

        final android.app.Dialog dialog = new android.app.Dialog(context);
        try {
            // A transparent window background lets the layout draw its own edges; if the window is
            // unavailable, the step is skipped and the dialog still opens.
            dialog.getWindow().setBackgroundDrawable(new
                    ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);

        try {
            // Stretches the dialog window to the full screen in both directions; as above, a
            // failure only leaves the default size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }

        LinearLayout mRootlayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        // Looked up in the dialog's own layout, not in rootView; if the layout lacks this id, the
        // listener call below throws NullPointerException.
        ImageView mcancel = (ImageView) dialog.findViewById(R.id.cancel);
        LinearLayout mHomeLayour = (LinearLayout) dialog.findViewById(R.id.home_layout);
        // Only closes the dialog; nothing is retried.
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mHomeLayour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a local broadcast whose action is the text of a string resource, so only a
                // receiver registered for that exact action reacts; the dialog then closes whether
                // or not anyone received it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        // Shown last, after the content and both listeners are in place.
        dialog.show();
    }


    /**
     * This function handles click listener events of the specific views
     */
    @Override
    public void onClick(View v) {
        // Each IR button passes its own id unchanged, so the same id serves as both the switch
        // case and the irCodes key. An id with no case is ignored.
        switch (v.getId()) {
            case R.id.power:
                // Power goes through the same send-and-vibrate path as every other key.
                sendKeyWithVibration(R.id.power);
                break;
            case R.id.voldown:
                sendKeyWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                sendKeyWithVibration(R.id.volup);
                break;
            case R.id.chanel_up:
                sendKeyWithVibration(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendKeyWithVibration(R.id.chanel_down);
                break;
            case R.id.mute:
                sendKeyWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendKeyWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendKeyWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendKeyWithVibration(R.id.index);
                break;
            case R.id.btn_one:
                sendKeyWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKeyWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKeyWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKeyWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKeyWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKeyWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKeyWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKeyWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendKeyWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKeyWithVibration(R.id.btn_zero);
                break;
            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                break;
            case R.id.button_up:
                sendKeyWithVibration(R.id.button_up);
                break;
            case R.id.button_left:
                sendKeyWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendKeyWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                sendKeyWithVibration(R.id.button_down);
                break;
            case R.id.button_ok:
                sendKeyWithVibration(R.id.button_ok);
                break;
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                break;
            // Sends no IR code and does not vibrate; it only swaps which pad is visible.
            case R.id.numpad_buttton:

                // isShown is true only if the layout and all of its ancestors are visible. When
                // the arrow pad is showing, it is hidden and the digits are shown; otherwise the
                // reverse.
                if (upDownButtonsLayout.isShown()) {
                    upDownButtonsLayout.setVisibility(View.GONE);
                    try {
                        // Both animations are static fields of another activity; if they are not
                        // set up, the exception is swallowed and the pads switch without fading.
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }

                    // Set after the animation attempt, so the digits become visible even when the
                    // animation step threw.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse branch: brings the arrow pad back and hides the digits, again with
                    // optional fades.
                    upDownButtonsLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                // Without this break, control would simply fall out of the switch, as this is the
                // last case.
                break;
        }
    }
}
