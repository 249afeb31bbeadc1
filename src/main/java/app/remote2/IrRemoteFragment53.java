/*
 * Turns taps on an on-screen TV remote into infrared transmissions. onCreateView inflates the
 * layout once and calls initViews. initViews binds the buttons, converts each button's hex code
 * with convertToPattern into a "frequency,duration,..." string stored in irCodes under that
 * button's view id, and registers the fragment as every button's click listener. onClick routes
 * each id to transmitWithVibration, which calls transmitIr to split the stored string into a
 * carrier frequency and an int pattern for irManager, then vibrates briefly; the numpad button
 * instead swaps which button panel is visible. irCodes, irManager and context are all set in
 * onCreateView before any press is handled.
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
 * Fragment that acts as the single click listener for all of its remote buttons and dispatches on
 * the clicked view's id.
 */
public class IrRemoteFragment53 extends Fragment implements View.OnClickListener {
    /**
     * Re-read from getContext() on every onCreateView; used for the emitter wrapper, toasts and
     * the vibrator service, so it must be non-null when those run.
     */
    public Context context;
    /**
     * The app's own ConsumerIrManager from its utils package, not the platform class; assigned
     * after initViews, and transmitIr reads it on every press.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray, so get returns Object; keys are view ids and values are the
     * comma-terminated strings built by convertToPattern.
     */
    public SparseArray irCodes;

    // tv buttons
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton,
            muteButton, avButton, channelListButton, indexButton,
            oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton,
            nineButton,  zeroButton;

    /**
     * Direction pad, menu and colour buttons; numpadButton is the only one here that sends no
     * signal and only toggles panels.
     */
    public ImageView upButton, leftButton, rightButton, downButton, okButton,
            menuButton, rButton, gButton, numpadButton, yButton, bButton;

    /**
     * Hidden unconditionally in initViews.
     */
    public LinearLayout topLayout;
    /**
     * The two panels that the numpad button swaps, so that exactly one of them is visible after
     * each toggle.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    /**
     * Cached inflated view; once set, onCreateView returns it again without inflating, rebinding
     * or rebuilding irCodes.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Refreshed even when the cached rootView is reused, so later toasts and vibration use the
        // current context.
        context = getContext();

        // Only the first call builds the view; later calls skip straight to returning the cached
        // rootView.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework attaches the returned view
            // itself; container only supplies layout parameters.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must run after rootView is assigned, since every lookup in initViews goes through
            // rootView.
            initViews();

            // getting system's IR transmitter service
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Assigned after initViews, so nothing in initViews may use irManager; transmitIr
            // depends on this assignment.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from the emitter or frequency queries is swallowed so that view
            // creation still returns rootView.
            try {
                irManager.hasIrEmitter();
                // checking if device has IR emitter
                if (irManager.hasIrEmitter()) {

                    // getting device's supported carrier frequencies
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }

                }
            } catch (Exception e) {
                // a failed frequency query is ignored
            }
        }
        // Same instance on every call once built.
        return rootView;
    }

    // Turns a Pronto hex code into a comma separated "frequency,duration,duration,..." string
    public  String convertToPattern(String str) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // remove calls below would throw UnsupportedOperationException. Tokens must be separated
        // by single spaces, since a double space would produce an empty token that fails to parse.
        ArrayList list = new ArrayList(Arrays.asList(str.split(" ")));
        // First token is discarded without being parsed.
        list.remove(0);
        // Second token, read as hex, feeds the frequency calculation; for example "0068" gives
        // 104.
        int frequency = Integer.parseInt((String) list.remove(0), 16);
        // Third and fourth tokens are discarded too, so header counts are never checked and every
        // remaining token is treated as a duration.
        list.remove(0);
        list.remove(0);

        // Each remaining token is parsed as hex, multiplied by 26 and written back in place as a
        // decimal string; "0016" gives 22 × 26 = 572 and "0043" gives 67 × 26 = 1742. A non-hex
        // token throws NumberFormatException here, outside the try, so it propagates to the
        // caller.
        for (int i = 0; i < list.size(); i++) {
            list.set(i, Integer.toString(Integer.parseInt((String) list.get(i), 16) * 26));
        }

        double d = (double) frequency;
        double d2 = 1000000;

        // With frequency 104: 104 × 0.241246 = 25.0896, and 1000000 / 25.0896 ≈ 39857.2.
        double d3 = (double) (d * 0.241246d);
        double d4 = (d2 / d3);
        try {
            // The int cast truncates, so 39857.2 becomes "39857", and it is inserted at index 0
            // because transmitIr reads the carrier frequency from the first field.
            list.add(0, (int) (d4) + "");
            // str is reused as the accumulator, so the original input is discarded from here on.
            str = "";
            // Every element is followed by a comma, so the input "0000 0068 0000 0001 0016 0043"
            // yields "39857,572,1742," with a trailing comma.
            for (Object str2 : list) {
                str = str + String.valueOf(str2) + ",";
            }
        } catch (Exception e) {
            // the input is returned as far as it was built
        }
        return str;
    }

    /**
     * Binds views, hides topLayout, builds irCodes and registers listeners, in that order; it is
     * called once per built rootView from onCreateView.
     */
    public final void initViews() {

        // tv control buttons
        powerButton = rootView.findViewById(R.id.power);
        // findViewById returns null when the layout lacks the id, and such a null would only
        // surface as a NullPointerException at the listener registration below.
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

        // Looked up only so that it can be hidden below.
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

        // Hidden every time the view is built, whatever its visibility in the layout.
        topLayout.setVisibility(View.GONE);

        // A fresh map per build; its keys are exactly the ids that onClick forwards to
        // transmitWithVibration, so every transmitting case finds an entry.
        irCodes = new SparseArray<>();
        // Each code is converted once here rather than on every press, so a press only splits and
        // parses the stored decimal string.
        irCodes.put(R.id.voldown, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.volup, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.chanel_up, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.chanel_down, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.mute, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 03dd"));
        // This entry's second token differs from most others, so convertToPattern computes a
        // different carrier value for it; the rest of its header is discarded as usual.
        irCodes.put(R.id.btn_av, convertToPattern("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.chanel_list, convertToPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        // Longer codes simply yield more durations, because convertToPattern converts every token
        // after the fourth the same way, however many there are.
        irCodes.put(R.id.index, convertToPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_one, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_two, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_three, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_four, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_five, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_six, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_seven, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_eight, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_nine, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_zero, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.power, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.menu, convertToPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.r_buttton, convertToPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.g_buttton, convertToPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.y_buttton, convertToPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.b_buttton, convertToPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        // Direction pad codes, for the buttons on the upDownLayout panel.
        irCodes.put(R.id.button_up, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.button_left, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.button_right, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.button_down, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.button_ok, convertToPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        // The fragment itself handles all clicks; onClick tells the buttons apart by view id.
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

        // Registered like the rest but given no irCodes entry; onClick handles it by toggling
        // panels instead of transmitting.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Decodes the stored string for the given view id and sends it; every failure is reported with
     * a toast rather than thrown.
     */
    public final void transmitIr(int buttonClickedId) {
        // checking if the device has IR emitter

        try {
            // The emitter is checked on every press, so a device without one gets the toast below
            // instead of a transmit attempt.
            if (irManager.hasIrEmitter()) {
                //start transmitting infrared signal
                String patternSelected = String.valueOf(irCodes.get(buttonClickedId));


                // split drops trailing empty strings, so the trailing comma adds no empty element:
                // "39857,572,1742," becomes ["39857", "572", "1742"].
                String[] myPatternString = patternSelected.split(",");

                // One shorter than the field count because field 0 is the frequency; the example
                // gives [572, 1742].
                int[] myPattern = new int[myPatternString.length - 1];
                for (int i = 0; i < myPattern.length; i++) {
                    // The i + 1 offset skips the frequency field.
                    myPattern[i] = Integer.parseInt(myPatternString[i + 1]);
                }
                //carrier frequency, on/off pattern
                irManager.transmit(Integer.parseInt(myPatternString[0]), myPattern);
            } else {
                // Nothing is sent; the user only sees a long toast.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }

        } catch (NullPointerException e) {
            // Raised, for example, when irManager is still null at the emitter check.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Covers NumberFormatException from a missing or malformed entry and anything thrown
            // by transmit, with the same message as the null case.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /*using for vibration after sending ir signal*/
    public void transmitWithVibration(int buttonClickedId) {
        // On API levels below 19 this method does nothing at all: no transmit and no vibration.
        int version = Build.VERSION.SDK_INT;
        if (version >= 19) {
            // transmitIr handles its own errors, so the vibration below runs whether the signal
            // was sent or a toast was shown.
            transmitIr(buttonClickedId);
            // Needs a non-null context, since getSystemService is called on it directly.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (version >= 26) {
                // From API 26 a 100 ms one-shot effect at the default amplitude.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older devices use the plain 100 ms vibrate(long) call.
                v.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each transmitting case passes its own id on as the irCodes key, so a new button needs a
        // layout id, an irCodes entry, a listener registration and a case here.
        switch (view.getId()) {

            case R.id.power:
                transmitWithVibration(R.id.power);
                break;

            case R.id.voldown:
                transmitWithVibration(R.id.voldown);
                break;

            case R.id.volup:
                transmitWithVibration(R.id.volup);
                break;

            case R.id.chanel_up:
                transmitWithVibration(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                transmitWithVibration(R.id.chanel_down);
                break;

            case R.id.mute:
                transmitWithVibration(R.id.mute);
                break;

            case R.id.btn_av:
                transmitWithVibration(R.id.btn_av);
                break;

            case R.id.chanel_list:
                transmitWithVibration(R.id.chanel_list);
                break;

            case R.id.index:
                transmitWithVibration(R.id.index);
                break;

            case R.id.btn_one:
                transmitWithVibration(R.id.btn_one);
                break;

            case R.id.btn_two:
                transmitWithVibration(R.id.btn_two);
                break;

            case R.id.btn_three:
                transmitWithVibration(R.id.btn_three);
                break;

            case R.id.btn_four:
                transmitWithVibration(R.id.btn_four);
                break;

            case R.id.btn_five:
                transmitWithVibration(R.id.btn_five);
                break;

            case R.id.btn_six:
                transmitWithVibration(R.id.btn_six);
                break;

            case R.id.btn_seven:
                transmitWithVibration(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                transmitWithVibration(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                transmitWithVibration(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                transmitWithVibration(R.id.btn_zero);
                break;

            case R.id.button_up:
                transmitWithVibration(R.id.button_up);
                break;

            case R.id.button_left:
                transmitWithVibration(R.id.button_left);
                break;

            case R.id.button_right:
                transmitWithVibration(R.id.button_right);
                break;

            case R.id.button_down:
                transmitWithVibration(R.id.button_down);
                break;

            case R.id.button_ok:
                transmitWithVibration(R.id.button_ok);
                break;

            case R.id.menu:
                transmitWithVibration(R.id.menu);
                break;

            case R.id.r_buttton:
                transmitWithVibration(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                transmitWithVibration(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                transmitWithVibration(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                transmitWithVibration(R.id.b_buttton);
                break;

            // Toggles between the direction pad panel and the number panel; nothing is transmitted
            // and there is no vibration.
            case R.id.numpad_buttton:
                // isShown is true only if the panel and all of its ancestors are visible, so a
                // hidden ancestor sends the toggle to the else branch.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);

                    try {
                        // The animations are static fields of SelectTvBrandActivity; any exception
                        // from these calls is ignored so that the panel switch still happens.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation attaches the animation without starting it immediately,
                        // unlike startAnimation; it plays once the panel is drawn after becoming
                        // visible below.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        // a failed animation is ignored
                    }

                    // Set after the try, so the number panel appears even if an animation call
                    // threw.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // In this branch visibility changes before the animations, so a failing
                    // animation still leaves the panels switched.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                        // a failed animation is ignored
                    }
                }
                break;
        }
    }
}
