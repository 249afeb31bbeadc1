/*
 * Shows a TV remote screen and sends an infrared code for each tapped button. On the first view
 * creation it inflates the layout and looks up the buttons. It converts each button's Pronto hex
 * string into stored "frequency,pulse,pulse,..." text keyed by the button's view id, then gets the
 * IR manager. A tap goes through onClick to sendIrWithVibration, which calls transmitIrCode to
 * parse the stored text back into numbers, send it and then vibrate briefly. rootView, irCodes and
 * mCIR are shared state that onCreateView must set up before any tap is handled.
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

public class HaierRemoteFragment29 extends Fragment implements View.OnClickListener {
    /**
     * Kept across calls so that a later onCreateView returns the same view, with its listeners and
     * codes already in place, instead of inflating and converting everything again.
     */
    public View rootView;
    public LinearLayout top_layout;
    public RelativeLayout buttons_layout;
    public RelativeLayout numbers_layout;
    public Context context;
    /**
     * Null until onCreateView assigns it; transmitIrCode reads it on every tap, and a null value
     * ends in its NullPointerException catch.
     */
    public ConsumerIrManager mCIR;
    /**
     * Raw SparseArray keyed by view id, holding the strings from buildIrFrames; because it is
     * untyped, get returns Object, which is why transmitIrCode wraps the result in String.valueOf.
     */
    public SparseArray irCodes;
    public ImageView power, voldown, volup, chanelUp, chanelDown, chanel_list, mute, bButton,
            btn_av, index, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven,
            btnEight, btnNine, btnZero, buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu,
            rButton, gButton, numpadButton, yButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so toasts and the vibrator
        // service use the currently attached context.
        context = getContext();
        // Inflation, view lookup and code conversion run only once per fragment instance; later
        // calls skip straight to returning the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow inflation because initViews looks every view up inside rootView; it also
            // fills irCodes and registers the click listeners.
            initViews();
            android.hardware.ConsumerIrManager irService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after initViews, which is fine because clicks can only arrive once the view
            // is shown; every transmit reads this field.
            mCIR = ConsumerIrManager.getSupportConsumerIrManager(context);
            try {
                mCIR.hasIrEmitter();
                if (mCIR.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = mCIR.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception es) {
            }
        }
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,pulse,pulse,..." for transmit().
    public String buildIrFrames(String pattern) {
        // Words must be separated by exactly one space; a doubled space yields an empty word, and
        // Integer.parseInt rejects it with a NumberFormatException.
        ArrayList<String> timings = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        // The first header word is dropped unread.
        timings.remove(0);
        // The second header word, parsed as hex, becomes the frequency input; for an invented word
        // "0064" this gives 100.
        int frequency = Integer.parseInt(timings.remove(0), 16);

        // The third and fourth header words are also dropped unread, so every word after them is
        // converted no matter what counts those header words hold.
        timings.remove(0);
        timings.remove(0);
        int size = timings.size();
        // Each remaining word is parsed as hex and multiplied by 26, replacing it in place as
        // decimal text; for example, "0010" is 16, which becomes "416". This parsing is not inside
        // the try, so a bad word throws out of initViews.
        for (int i = 0; i < size; ++i) {
            timings.set(i, Integer.toString(Integer.parseInt(timings.get(i), 16) * 26));
        }

        // Continuing the example, 100 × 0.241246 = 24.1246.
        double frequencyMhz = (double) frequency * 0.241246;
        // 1000000 / 24.1246 ≈ 41451.1.
        double v = 1000000 / frequencyMhz;
        try {
            // The cast truncates to 41451, and inserting it at index 0 puts the frequency ahead of
            // the pulses, which is the order transmitIrCode expects.
            timings.add(0, Integer.toString((int) v));
            // The parameter is reused as the output. Every value gets a trailing comma, so the
            // invented input "0000 0064 0000 0001 0010 0020" yields "41451,416,832,". String.split
            // drops the final empty piece when transmitIrCode reads it back.
            pattern = "";
            for (String t : timings) {
                pattern += t + ",";
            }
        } catch (Exception es) {
        }
        return pattern;
    }

    /**
     * Requires rootView to be inflated from activity_haier_1. Each cast assumes the matching view
     * type, and each id must exist, because findViewById returns null for a missing id and the
     * setOnClickListener calls below would then throw.
     */
    public final void initViews() {
        power = (ImageView) rootView.findViewById(R.id.power);
        voldown = (ImageView) rootView.findViewById(R.id.voldown);
        volup = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);

        btn_av = (ImageView) rootView.findViewById(R.id.btn_av);
        chanel_list = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);


        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);


        top_layout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);
        // This layout's top row is hidden on this remote.
        top_layout.setVisibility(View.GONE);
        // A new map is built each time this runs. Its keys are the same R.id values that onClick
        // switches on and passes to transmitIrCode, so a button's id is also its code's lookup
        // key.
        irCodes = new SparseArray();
        // Converting here, once at setup, means a tap only has to split the stored text and parse
        // decimal integers.
        irCodes.put(R.id.voldown, buildIrFrames("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9"));
        irCodes.put(R.id.volup, buildIrFrames("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0157 0055 0016 05F8"));
        irCodes.put(R.id.chanel_up, buildIrFrames("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0016 0015 0015 0016 0015 0016 0015 0015 0041 0015 0041 0015 0016 0015 0041 0015 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0016 0040 0016 0015 0015 0015 0016 0040 0016 0040 0016 0040 0016 05FA 0156 0056 0016 0E4B"));
        irCodes.put(R.id.chanel_down, buildIrFrames("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 05F8 0156 0055 0016 0E45"));
        irCodes.put(R.id.mute, buildIrFrames("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0040 0016 0040 0016 05FA 0157 0056 0015 05FA"));
        // Shorter strings with a different header go through the same conversion. Because the
        // count words are skipped, the string's length alone decides how many pulses are sent.
        irCodes.put(R.id.btn_av, buildIrFrames("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_list, buildIrFrames("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildIrFrames("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.btn_one, buildIrFrames("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 0E44"));
        irCodes.put(R.id.btn_two, buildIrFrames("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 0E43"));
        irCodes.put(R.id.btn_three, buildIrFrames("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E42"));
        irCodes.put(R.id.btn_four, buildIrFrames("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 05F9 0155 0055 0015 0E43"));
        irCodes.put(R.id.btn_five, buildIrFrames("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E43"));
        irCodes.put(R.id.btn_six, buildIrFrames("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 0E45"));
        irCodes.put(R.id.btn_seven, buildIrFrames("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0015 0E49"));
        irCodes.put(R.id.btn_eight, buildIrFrames("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E43"));
        irCodes.put(R.id.btn_nine, buildIrFrames("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E43"));
        irCodes.put(R.id.btn_zero, buildIrFrames("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 0E43"));
        irCodes.put(R.id.power, buildIrFrames("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        irCodes.put(R.id.menu, buildIrFrames("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        irCodes.put(R.id.r_buttton, buildIrFrames("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9"));
        irCodes.put(R.id.g_buttton, buildIrFrames("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 05FA 0156 0055 0016 05FA"));
        irCodes.put(R.id.y_buttton, buildIrFrames("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
        irCodes.put(R.id.b_buttton, buildIrFrames("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irCodes.put(R.id.button_up, buildIrFrames("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0016 0015 0015 0016 0016 0016 0015 0015 0040 0015 0040 0015 0015 0016 0040 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0016 0015 0015 0041 0015 0040 0015 0040 0015 0041 0015 0040 0015 0041 0015 0015 0016 0040 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0015 0017 0015 0041 0015 0015 0016 0040 0016 05FA 0156 0056 0015 0E4D"));
        irCodes.put(R.id.button_left, buildIrFrames("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0015 0015 0016 0015 0016 0016 0015 0041 0015 0041 0015 0016 0015 0040 0015 0040 0015 0040 0016 003F 0016 003F 0016 0016 0016 0016 0016 0040 0016 003F 0016 0016 0015 0016 0016 0040 0016 003F 0016 0016 0016 0040 0016 0015 0015 0015 0016 003F 0016 0040 0016 0016 0016 0015 0015 0041 0015 0015 0016 0040 0016 05FA 0156 0056 0016 0E4B"));
        irCodes.put(R.id.button_right, buildIrFrames("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0041 0015 0041 0015 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0016 0015 0015 0040 0015 0015 0016 0016 0016 0015 0015 0041 0015 0040 0015 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 05F9 0156 0055 0015 0E4B"));
        irCodes.put(R.id.button_down, buildIrFrames("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0016 0015 0041 0015 0040 0015 0041 0015 0041 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0016 0015 0041 0015 0015 0016 0040 0016 0015 0016 003F 0016 0015 0015 0041 0015 0041 0015 0015 0016 003F 0016 0016 0016 003F 0016 0015 0015 0040 0015 05FC 0156 0055 0015 0E4D"));
        irCodes.put(R.id.button_ok, buildIrFrames("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0040 0016 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0016 003F 0016 0040 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 05F9 0156 0055 0015 0E4B"));
        // Every button uses this fragment as its listener, so all taps arrive at onClick, which
        // tells them apart by view id.
        power.setOnClickListener(this);
        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btn_av.setOnClickListener(this);
        chanel_list.setOnClickListener(this);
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
        // The numpad button has a listener but no entry in irCodes; onClick handles it as a layout
        // toggle, not a transmit.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Turns the stored text for a view id back into a carrier frequency and a pulse array and
     * sends it, reporting any failure as a toast instead of throwing.
     */
    public final void transmitIrCode(int id) {
        try {
            // Without an emitter nothing is sent, and the user sees the not-supported message.
            if (mCIR.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf gives the text
                // "null". Parsing that fails below, and the general catch shows the error toast.
                String stored = String.valueOf(irCodes.get(id));
                String[] patternString = stored.split(",");
                // One slot is left out because the first element is the frequency;
                // "41451,416,832," splits into three pieces, giving pattern [416, 832] and
                // frequency 41451.
                int[] pattern = new int[patternString.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(patternString[i + 1]);
                }
                // The first piece is parsed here as the carrier frequency and the rest go out as
                // the pulse array.
                mCIR.transmit(Integer.parseInt(patternString[0]), pattern);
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
     * Does nothing at all below KitKat, neither sending nor vibrating.
     */
    public void sendIrWithVibration(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode catches its own exceptions, so control always reaches the
                // vibration, and the phone buzzes for 100 ms whether or not a code was sent.
                transmitIrCode(id);
            } catch (Exception es) {
            }
            // The vibrator lookup uses the context stored in onCreateView.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and later the one-shot effect is used with the default amplitude;
                // older versions fall back to the plain duration call below.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Each IR case passes its own view id, which is also its key in irCodes. An id not listed
        // here falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.voldown:
                sendIrWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                sendIrWithVibration(R.id.volup);
                break;
            case R.id.chanel_up:
                sendIrWithVibration(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendIrWithVibration(R.id.chanel_down);
                break;
            case R.id.mute:
                sendIrWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendIrWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendIrWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendIrWithVibration(R.id.index);
                break;
            case R.id.btn_one:
                sendIrWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendIrWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendIrWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendIrWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendIrWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendIrWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendIrWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendIrWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendIrWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendIrWithVibration(R.id.btn_zero);
                break;
            case R.id.button_up:
                sendIrWithVibration(R.id.button_up);
                break;
            case R.id.button_left:
                sendIrWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendIrWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                sendIrWithVibration(R.id.button_down);
                break;
            case R.id.button_ok:
                sendIrWithVibration(R.id.button_ok);
                break;
            case R.id.menu:
                sendIrWithVibration(R.id.menu);
                break;
            case R.id.r_buttton:
                sendIrWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendIrWithVibration(R.id.g_buttton);
                break;
            // Swaps which of the two layouts is visible, so the arrow keys and the number keys
            // share the same screen area.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all of its ancestors are visible, so a
                // hidden parent also sends control to the else branch.
                if (buttons_layout.isShown()) {
                    // The visibility change happens outside the try block, so the swap still takes
                    // effect if starting an animation throws.
                    buttons_layout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity. Any
                        // exception from them is ignored, and the layouts just switch without
                        // animating.
                        buttons_layout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbers_layout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Brings the arrow layout back and hides the numbers; then the fades run in
                    // the opposite direction from the branch above.
                    buttons_layout.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {

                        buttons_layout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbers_layout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.y_buttton:
                sendIrWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendIrWithVibration(R.id.b_buttton);
                break;
            case R.id.power:
                sendIrWithVibration(R.id.power);
                break;
        }

    }

}
