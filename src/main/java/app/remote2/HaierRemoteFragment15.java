/*
 * Shows a TV remote screen where each button sends a fixed infrared pattern and gives a short
 * vibration. onCreateView inflates the layout once and calls bindViews. bindViews looks up every
 * control, converts each hard-coded Pronto-style hex string through toIrTimings into a
 * "frequency,duration,..." string, stores it in irCodes under the button's view id, and then makes
 * the fragment the click listener. onClick passes a view id to sendIrCodeWithVibration, which
 * calls sendIrCode to parse the stored string back into a frequency and an int array for
 * ConsumerIrManager.transmit. The numpad button sends nothing; it swaps visibility between the
 * arrow pad and the number pad.
 */
package app.remote2;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The fragment itself is the one OnClickListener for every button, so all click routing goes
 * through onClick by view id.
 */
public class HaierRemoteFragment15 extends Fragment implements View.OnClickListener {


    /**
     * Inflated once and kept; onCreateView returns this same view on later calls instead of
     * inflating again, so the fields bound by bindViews stay tied to it.
     */
    public View rootView;
    /**
     * Set from getContext() each time onCreateView runs; the send path uses it for system
     * services, toasts and the vibrator lookup.
     */
    public Context context;
    /**
     * Support wrapper obtained in onCreateView; sendIrCode calls hasIrEmitter and transmit on it,
     * and if it were still null at click time the NullPointerException is caught there and shown
     * as a toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by button view id, holding one converted "frequency,duration,...,"
     * string per sending button; get returns Object, which is why sendIrCode goes through
     * String.valueOf, and ids with no entry, such as the numpad button, return null.
     */
    public SparseArray irCodes;

    // All Button Layouts
    public LinearLayout topLayout;
    /**
     * Arrow and OK pad container; the numpad button toggles it against numbersLayout, and each
     * toggle sets exactly one of the two visible.
     */
    public RelativeLayout buttonsLayoutUpDown;
    /**
     * Digit pad container, made visible whenever the numpad toggle hides buttonsLayoutUpDown.
     */
    public RelativeLayout numbersLayout;


    // All Button Objects
    public ImageView
            powerButton, voldownButton, volupButton, yButton,
            chanelDown, mute, btnAv, chanelList, index,
            btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero,
            buttonUp, buttonLeft, buttonRight, bButton, gButton, menu, numpadButton, buttonDown, buttonOk, rButton, chanelUp;


    /**
     * Builds the view only on the first call. Later calls skip inflation, binding and the emitter
     * query, and return the cached rootView with its listeners and codes still in place.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fetched before the rootView check, so it is refreshed even when the cached view is
        // returned.
        context = getContext();

        // This null check makes inflation and bindViews run at most once per fragment instance, so
        // irCodes is built only once.
        if (rootView == null) {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must come after inflation, since bindViews calls findViewById on rootView.
            bindViews();

            // check whether this device has an infrared emitter and query its carrier frequencies
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter query is swallowed, so the remote layout is still
            // returned; problems then show up per click in sendIrCode.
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
        // Returned on the first and every later call, so the same view hierarchy is reused.
        return rootView;
    }


    // converts a Pronto hex code into "frequency,duration,duration,..." for transmit()
    public String toIrTimings(String input) {

        // Splits on single spaces, so words must be separated by exactly one space; a double space
        // yields an empty token and Integer.parseInt("") would throw. The list is copied into an
        // ArrayList because the list from Arrays.asList does not allow removal.
        ArrayList<String> strArray = new ArrayList<>(Arrays.asList(input.split(" ")));
        // The first word is dropped without being read.
        strArray.remove(0);

        // The second word, parsed as hex, is the only input to the frequency calculation below;
        // removing it shifts the list so the next two removals take the third and fourth words.
        int kHz = Integer.parseInt(strArray.remove(0), 16);
        strArray.remove(0);
        // The third and fourth words are discarded and everything left is treated as durations;
        // input with fewer than four words throws IndexOutOfBoundsException here, outside the try
        // block, so bindViews would fail.
        strArray.remove(0);

        // Each remaining hex word is replaced in place by its value times 26, written in decimal;
        // for example "000A" becomes 260 and "0014" becomes 520.
        for (int i = 0; i < strArray.size(); i++) {
            // Parsing is base 16 and the product is stored as decimal text, so after this loop the
            // list holds only decimal durations ready for the comma join.
            strArray.set(i, Integer.toString(Integer.parseInt(strArray.get(i), 16) * 26));
        }

        // Fallback value: if the try block below throws, the raw input string is returned
        // unchanged.
        String output = input;

        // Worked example: for a second word of "0010", kHz is 16, 16 × 0.241246 = 3.859936, and
        // 1000000 / 3.859936 ≈ 259071.4. A kHz of zero gives positive infinity here rather than an
        // exception, because this is double division.
        double frequency = 1000000d / ((double) kHz * 0.241246);

        // Only the prepend and the concatenation are guarded; parse errors in the steps above go
        // to the caller.
        try {
            // The cast truncates toward zero, so 259071.4 becomes 259071, and an infinite value
            // would become Integer.MAX_VALUE. Inserting at index 0 puts the frequency ahead of the
            // durations, which is the order sendIrCode reads.
            strArray.add(0, Integer.toString((int) frequency));

            // Cleared before the loop so the fallback input does not end up in front of the
            // result.
            output = "";
            // Every value gets a trailing comma, including the last; for example "0000 0010 0000
            // 0001 000A 0014" yields "259071,260,520,". String.split in sendIrCode drops the
            // trailing empty entry, so that final comma adds no element.
            for (String val : strArray)
                output += val + ",";
        } catch (Exception e) {
        }

        return output;
    }


    /**
     * Must run after rootView is inflated. Looks up every control, hides topLayout, fills irCodes
     * with one converted code per sending button, and then registers this fragment on every
     * button. Each conversion happens once here, so a click only has to parse the comma-separated
     * result. If an id were missing from the layout, its field would be null and the later
     * setOnClickListener call on it would throw.
     */
    public final void bindViews() {
        // All Button Objects

        powerButton = (ImageView) rootView.findViewById(R.id.power);
        voldownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volupButton = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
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
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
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

        // topLayout is hidden for this remote, and nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Created fresh here, replacing any earlier map; the keys are the same R.id values that
        // onClick passes on to sendIrCode.
        irCodes = new SparseArray<String>();

        // Reused for each hex string in turn; every put converts the string immediately, so
        // reassigning it afterwards does not change the entries already stored.
        String code = "";
        //  for increase and decrease volume

        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F7 0156 0055 0015 0E46";
        // The key must match the view id that the click handler uses; a code stored under any
        // other id would never be sent.
        irCodes.put(R.id.voldown, toIrTimings(code));

        code = "0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 05F7 0156 0055 0015 0E45";
        irCodes.put(R.id.volup, toIrTimings(code));

        // Channel up and down code below this

        code = "0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0015 0E46";
        irCodes.put(R.id.chanel_up, toIrTimings(code));

        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F7 0156 0055 0015 0E45";
        irCodes.put(R.id.chanel_down, toIrTimings(code));

        // mute code
        code = "0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F6 0155 0055 0015 0E40";
        irCodes.put(R.id.mute, toIrTimings(code));


        code = "0000 006D 0022 0002 0156 00AC 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB";
        irCodes.put(R.id.btn_av, toIrTimings(code));

        code = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06F4 0156 0055 0016 06F4";
        irCodes.put(R.id.chanel_list, toIrTimings(code));

        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45";
        irCodes.put(R.id.index, toIrTimings(code));

        // btn one code
        code = "0000 006D 0022 0002 0155 00AC 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E43";
        irCodes.put(R.id.btn_one, toIrTimings(code));

        // btn two code
        code = "0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E45";
        irCodes.put(R.id.btn_two, toIrTimings(code));

        // btn three code
        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E44";
        irCodes.put(R.id.btn_three, toIrTimings(code));

        // btn four code
        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E46";
        irCodes.put(R.id.btn_four, toIrTimings(code));

        // btn five code
        code = "0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E44";
        irCodes.put(R.id.btn_five, toIrTimings(code));

        // btn six code
        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E44";
        irCodes.put(R.id.btn_six, toIrTimings(code));

        // btn seven code
        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E48";
        irCodes.put(R.id.btn_seven, toIrTimings(code));

        // btn eight code
        code = "0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E44";
        irCodes.put(R.id.btn_eight, toIrTimings(code));


        code = "0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E46";
        irCodes.put(R.id.btn_nine, toIrTimings(code));


        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E46";
        irCodes.put(R.id.btn_zero, toIrTimings(code));

        code = "0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA";
        irCodes.put(R.id.power, toIrTimings(code));

        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E46";
        irCodes.put(R.id.menu, toIrTimings(code));

        // r button
        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0157 0055 0015 05F8";
        irCodes.put(R.id.r_buttton, toIrTimings(code));

        // G button code
        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6";
        irCodes.put(R.id.g_buttton, toIrTimings(code));

        // y button code
        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7";
        irCodes.put(R.id.y_buttton, toIrTimings(code));

        // b button code
        code = "0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 05F6";
        irCodes.put(R.id.b_buttton, toIrTimings(code));

        // UP button code
        code = "0000 006D 0022 0002 0156 00AC 0016 0040 0016 0015 0015 0016 0016 0016 0016 0016 0016 0015 0015 0015 0016 0016 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0015 0016 0016 0015 0016 003F 0016 0016 0015 0016 0015 0041 0015 0015 0016 0040 0016 0040 0016 0040 0016 05FA 0156 0056 0015 0E4D";
        irCodes.put(R.id.button_up, toIrTimings(code));

        // left button code
        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45";
        irCodes.put(R.id.button_left, toIrTimings(code));

        // right button
        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E47";
        irCodes.put(R.id.button_right, toIrTimings(code));


        // down button code

        code = "0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F7 0156 0055 0015 0E45";

        irCodes.put(R.id.button_down, toIrTimings(code));

        // ok button code
        code = "0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E44";

        irCodes.put(R.id.button_ok, toIrTimings(code));

        // Listeners are attached only after irCodes is filled, so no click can reach sendIrCode
        // before its entry exists.
        powerButton.setOnClickListener(this);
        voldownButton.setOnClickListener(this);
        volupButton.setOnClickListener(this);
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
        // numpadButton shares the listener but has no irCodes entry; onClick toggles the pads for
        // it instead of sending.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }


    /**
     * Looks up the stored string for the id, splits it at commas, takes the first value as the
     * carrier frequency and the rest as the timing array, and passes both to transmit. Failures
     * never propagate: a device without an emitter gets a "not supported" toast, and any exception
     * gets a generic error toast.
     */
    public final void sendIrCode(int id) {

        try {
            // Checked on every press, so a missing emitter is reported per click rather than once
            // at startup.
            if (irManager.hasIrEmitter()) {
                // String.valueOf takes the Object overload here, so a missing key gives the text
                // "null". That splits into one element, leaves irPattern empty, and then
                // parseInt("null") throws NumberFormatException, which the generic catch turns
                // into the error toast.
                String code = String.valueOf(irCodes.get(id));

                String[] pattern = code.split(",");
                // The length is one less than the split result because element 0 is the frequency,
                // not a timing; for example "259071,260,520," splits into three elements and gives
                // the two-element pattern {260, 520}.
                int[] irPattern = new int[pattern.length - 1];
                for (int i = 0; i < irPattern.length; i++) {
                    // Index i + 1 skips the frequency so the timings line up from position 0.
                    irPattern[i] = Integer.parseInt(pattern[i + 1]);
                }
                // Frequency and durations are passed exactly as toIrTimings produced them, with no
                // rescaling here.
                irManager.transmit(Integer.parseInt(pattern[0]), irPattern);
            } else {
                // Without an emitter the stored code is not read at all; only the resource message
                // is shown, with the long toast duration.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // Reached, for instance, when irManager was never assigned; the user sees the same
            // message as from the generic catch below.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Covers parse errors such as the missing-key case above and any exception thrown by
            // transmit.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Does nothing at all below API 19: no transmission and no vibration. On API 19 and later it
     * sends first and then vibrates for 100 ms. The vibration happens whether or not the send
     * succeeded, because sendIrCode reports its own failures by toast instead of throwing.
     */
    public void sendIrCodeWithVibration(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                // The surrounding try catches anything that escapes sendIrCode's own handlers, so
                // the vibration step is still reached.
                sendIrCode(id);
            } catch (Exception e) {
            }
            // Looked up on each press; this relies on context being non-null, as set in
            // onCreateView.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and later take a VibrationEffect: a single 100 ms pulse at the device's
                // default strength.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older path with the same 100 ms duration.
                v.vibrate(100);
            }
        }
    }

    /**
     * Routes each click by view id. Every sending button passes its own id to
     * sendIrCodeWithVibration, and that id is also the key under which bindViews stored its code.
     * The numpad button instead toggles between the arrow pad and the number pad. Ids not listed
     * fall through with no effect.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        // This switch is the only link between a view and an irCodes key; adding a button needs a
        // put in bindViews, a listener, and a case here.
        switch (v.getId()) {

            // Power, like every sending case, passes on the same constant it matched.
            case R.id.power:
                sendIrCodeWithVibration(R.id.power);
                break;

            case R.id.voldown:
                sendIrCodeWithVibration(R.id.voldown);
                break;

            case R.id.volup:
                sendIrCodeWithVibration(R.id.volup);
                break;

            case R.id.chanel_up:
                sendIrCodeWithVibration(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                sendIrCodeWithVibration(R.id.chanel_down);
                break;

            case R.id.mute:
                sendIrCodeWithVibration(R.id.mute);
                break;

            case R.id.btn_av:
                sendIrCodeWithVibration(R.id.btn_av);
                break;

            case R.id.chanel_list:
                sendIrCodeWithVibration(R.id.chanel_list);
                break;

            case R.id.index:
                sendIrCodeWithVibration(R.id.index);
                break;

            case R.id.btn_one:
                sendIrCodeWithVibration(R.id.btn_one);
                break;

            case R.id.btn_two:
                sendIrCodeWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendIrCodeWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendIrCodeWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendIrCodeWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendIrCodeWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendIrCodeWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendIrCodeWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendIrCodeWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendIrCodeWithVibration(R.id.btn_zero);
                break;

            case R.id.button_up:
                sendIrCodeWithVibration(R.id.button_up);
                break;

            case R.id.button_left:
                sendIrCodeWithVibration(R.id.button_left);
                break;

            case R.id.button_right:
                sendIrCodeWithVibration(R.id.button_right);
                break;

            case R.id.button_down:
                sendIrCodeWithVibration(R.id.button_down);
                break;

            case R.id.button_ok:
                sendIrCodeWithVibration(R.id.button_ok);
                break;

            case R.id.menu:
                sendIrCodeWithVibration(R.id.menu);
                break;

            case R.id.r_buttton:
                sendIrCodeWithVibration(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                sendIrCodeWithVibration(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                sendIrCodeWithVibration(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                sendIrCodeWithVibration(R.id.b_buttton);
                break;
            // Sends nothing; it flips which of the two pads is visible, using fade animations kept
            // as static fields on SelectTvBrandActivity.
            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible, so while the
                // whole screen is hidden the else branch runs and shows the arrow pad.
                if (buttonsLayoutUpDown.isShown()) {
                    // Visibility is set outside the try blocks, so the swap still happens if an
                    // animation field is null or throws; only the fade is lost.
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation attaches the fade-in to the number pad without starting it,
                        // unlike startAnimation, which is used on the pad being hidden.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Made visible after the animations are attached, so the number pad always
                    // appears in this branch, even if the animation calls failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse path: the arrow pad comes back and the number pad is hidden, with
                    // visibility again set independently of the animations.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }
                break;


        }
    }
}
