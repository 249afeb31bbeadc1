/*
 * Drives a remote-control screen whose buttons send infrared signals through the app's
 * ConsumerIrManager wrapper. onCreateView inflates the layout once and caches it. bindViews then
 * looks up every button, hides the top row, fills irCodes with one prebuilt pattern per button id
 * and registers this fragment as the click listener. buildIrPattern converts each pattern once, at
 * bind time, from a space-separated hex string into a comma-separated decimal string whose first
 * value is the carrier frequency. A click travels onClick → transmitWithVibration →
 * transmitIrCode, which looks up the pattern by the clicked view's id, splits it back into numbers
 * and transmits it; the numpad button instead swaps which of two button panels is visible.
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
import java.util.List;

/**
 * Implements View.OnClickListener itself so that a single onClick serves every button. Each view
 * id also serves as the key into irCodes, which is why bindViews uses the same R.id constants for
 * both findViewById and irCodes.put.
 */
public class IrRemoteFragment38 extends Fragment implements View.OnClickListener {

    /**
     * Refreshed from getContext() on every onCreateView call and used later for system services
     * and toasts, so it is only usable once the view has been created.
     */
    public Context context;
    /**
     * Cached inflated layout. Once it is non-null, later onCreateView calls return it unchanged
     * and skip binding, so views, listeners and irCodes are set up only once per fragment
     * instance.
     */
    public View rootView;
    /**
     * Raw SparseArray from view id to the comma-separated pattern string produced by
     * buildIrPattern. Values come back as Object and are turned into text with String.valueOf in
     * transmitIrCode.
     */
    public SparseArray irCodes;
    /**
     * Obtained in onCreateView and consulted by transmitIrCode before each send; until
     * onCreateView has assigned it, a send attempt lands in the NullPointerException catch there.
     */
    public ConsumerIrManager irManager;

    /**
     * All of these are assigned in bindViews and each one is given a click listener there, so a
     * layout missing any of these ids makes bindViews throw a NullPointerException.
     */
    public ImageView power, volDown, volUp, chanelUp, chanelDown, mute, menu, chanelList, index;
    public ImageView
            rButton, gButton, yButton, bButton, numpadButton, btnAv,
            btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero,
            buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk;
    public LinearLayout topLayout;
    /**
     * The two panels swapped by the numpad button in onClick; after any toggle exactly one of them
     * is visible.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;

    /**
     * Inflation and binding happen only while rootView is still null. bindViews must run after the
     * inflate call because every lookup it does goes through rootView. Exceptions from
     * getSupportConsumerIrManager are outside the try below and therefore propagate to the caller.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Exceptions thrown while asking the wrapper about its emitter and carrier frequencies
            // are swallowed here, so the inflated layout is still returned.
            try {

                irManager.hasIrEmitter();

                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs;
                    freqs = irManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int minFreq = range.getMinFrequency();
                        int maxFreq = range.getMaxFrequency();
                    }

                }

            } catch (Exception e) {
            }

        }
        // Returns the same cached view on every call, including after the first.
        return rootView;

    }

    /**
     * The input must hold at least four tokens separated by single spaces: the first is dropped,
     * the second is read in hex as hz, and the third and fourth are dropped. Every remaining token
     * is parsed as hex and multiplied by 26 to become a duration. Double spaces produce empty
     * tokens, and the resulting NumberFormatException is not caught in this method, so it reaches
     * bindViews.
     */
    public String buildIrPattern(String hexpattern) {
        // Wrapped in a new ArrayList because Arrays.asList returns a fixed-size list, and the
        // remove calls below would throw UnsupportedOperationException on it.
        List<String> patternList = new ArrayList<>(Arrays.asList(hexpattern.split(" ")));

        // All four removals take index 0, and each one shifts the list left, so afterwards index 0
        // holds the first duration token.
        patternList.remove(0);
        // Worked example for input "0000 0010 0001 0000 0002 0003": this removal yields 0x10 = 16
        // as hz, and after the next two removals the list is ["0002", "0003"].
        int hz = Integer.parseInt(patternList.remove(0), 16);
        patternList.remove(0);
        patternList.remove(0);

        // Each remaining hex token is replaced in place by its decimal value times 26; in the
        // example, 0002 becomes "52" and 0003 becomes "78".
        for (int i = 0; i < patternList.size(); i++) {
            patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16) * 26));
        }
        // With hz = 16 the denominator is 16 × 0.241246 = 3.859936, so usec is about 259071.5, and
        // the cast below truncates it to 259071. If hz is 0, the double division yields Infinity,
        // and casting that to int gives Integer.MAX_VALUE.
        double usec = 1000000.0 / (hz * 0.241246);
        int frequency = (int) usec;
        String returnPattern = "";

        try {
            // The frequency is prepended so it becomes the first comma-separated field. Every
            // value, including the last, is followed by a comma, so the example returns
            // "259071,52,78,"; transmitIrCode relies on String.split dropping that trailing empty
            // field.
            patternList.add(0, Integer.toString(frequency));
            for (String s : patternList) {
                returnPattern += s + ",";
            }
        } catch (Exception e) {
        }
        return returnPattern;
    }

    /**
     * Must be called only after rootView has been inflated, since every lookup goes through
     * rootView.findViewById; onCreateView calls it exactly once, right after inflating. An id
     * missing from the layout leaves its field null, and the matching setOnClickListener call
     * below then throws.
     */
    public final void bindViews() {
        //Top Buttons
        power = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);


        //Number buttons and index
        index = rootView.findViewById(R.id.index);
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

        //Layouts
        topLayout = rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        //Central Buttons
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);


        //Bottom Buttons
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);


        /**
         * Hide the top layout
         * */

        topLayout.setVisibility(View.GONE);


        // Built fresh on each call, so calling bindViews again would replace the whole map. Every
        // button that onClick forwards to transmitWithVibration has an entry here, keyed by the
        // same view id it is clicked with; numpad_buttton has no entry because onClick handles it
        // locally.
        irCodes = new SparseArray();

        // Each string goes through buildIrPattern at bind time, so a malformed entry here throws
        // during onCreateView rather than when its button is pressed.
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05A5 0155 0055 0015 0E45"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003E 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003E 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0598 0153 0054 0016 0E2A"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 05A6 0156 0055 0015 0E48"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 059E 0154 0055 0016 0E36"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 05A5 0156 0055 0015 0E47"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 05A1 0155 0055 0016 0E3D"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05A1 0155 0055 0015 0E3E"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05A5 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A3 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A3 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05A4 0156 0055 0015 0E47"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A2 0155 0055 0015 0E3F"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05A6 0156 0055 0015 0E48"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E49"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05A3 0156 0055 0015 0E47"));
        irCodes.put(R.id.power, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A3 0156 0055 0015 0E46"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 059B 0154 0055 0016 0E32"));
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 059D 0154 0055 0016 0E34"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0599 0153 0054 0015 0E2B"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 059E 0155 0055 0016 0E39"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 05A5 0156 0055 0015 0E47"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 05A5 0156 0055 0015 0E45"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 05A3 0155 0055 0016 0E40"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 059F 0155 0055 0015 0E3B"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05A3 0156 0055 0015 0E47"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 05A5 0155 0055 0015 0E43"));


        // Every listener points at this fragment, and onClick tells the buttons apart by getId().
        // The numpad button is registered too, but onClick toggles panels for it instead of
        // transmitting.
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
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }


    /**
     * Looks up the pattern by keyCode and splits it on commas. The first field is sent as the
     * carrier frequency and the rest as the int timing array. For "259071,52,78," the split gives
     * ["259071", "52", "78"], so the frequency is 259071 and the pattern is {52, 78}.
     */
    public final void transmitIrCode(int keyCode) {

        try {

            // When the wrapper reports no emitter, nothing is transmitted and the user only sees
            // the unsupported-device toast.
            if (irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry (null from get) into the text "null".
                // Splitting that gives one field and an empty pattern array, and parseInt("null")
                // then throws NumberFormatException, which the generic catch turns into the error
                // toast.
                String mPattern = String.valueOf(irCodes.get(keyCode));
                //Converting one string to integer array
                String[] ulist = mPattern.split(",");
                // One slot shorter than ulist because field 0 is the frequency; pattern[i] is
                // filled from ulist[i + 1].
                int[] pattern = new int[ulist.length - 1];
                for (int i = 0; i < ulist.length - 1; i++) {
                    pattern[i] = Integer.parseInt(ulist[i + 1]);

                }


                // The frequency is parsed only after the timing loop, so a bad number in any field
                // aborts before transmit is called.
                irManager.transmit(Integer.parseInt(ulist[0]), pattern);

            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException exception) {
            // Reached when irManager or irCodes is still null; both catch blocks show the same
            // generic message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception exception) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Does nothing at all below API 19 (KITKAT), neither sending nor vibrating. From API 19 on, it
     * sends first and then vibrates for 100 ms whether or not the send succeeded, because
     * transmitIrCode catches its own exceptions and reports them with a toast.
     */
    public void transmitWithVibration(int key) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                transmitIrCode(key);

            } catch (Exception e) {
            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect requires API 26 (O), so older releases fall back to the
                // millisecond overload of vibrate below.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }
    }


    /**
     * Every transmitting case passes the clicked view's own id, which is also its irCodes key, and
     * ids not listed here are ignored. The numpad case is the only one that changes the UI instead
     * of sending a signal.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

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

            case R.id.btn_av:
                transmitWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                transmitWithVibration(R.id.chanel_list);
                break;
            case R.id.mute:
                transmitWithVibration(R.id.mute);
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
            case R.id.index:
                transmitWithVibration(R.id.index);
                break;


            case R.id.menu:
                transmitWithVibration(R.id.menu);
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

            // Toggles between the central navigation panel and the number panel. Both branches set
            // one panel VISIBLE and the other GONE, and which branch runs depends on whether
            // buttonsLayoutUpDown is currently shown.
            case R.id.numpad_buttton:

                //Switch between number buttons and central buttons
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of SelectTvBrandActivity. Any exception
                        // while applying them is swallowed, so numbersLayout is still made visible
                        // on the next statement.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }

                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    // In this branch both visibilities are set before the animations, so a failure
                    // inside the try leaves the panels swapped, just without the fade.
                    try {
                        // Start fade in animation
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);

                        //Start fadeout animation
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);


                    } catch (Exception e) {
                    }
                }
                break;


            // r_buttton through b_buttton transmit like the other keys, each through its own
            // irCodes entry built in bindViews.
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


        }


    }




    }
