/*
 * Shows a TV remote screen whose buttons each send a stored infrared pattern. On first view
 * creation, initViews binds the buttons, converts each hard-coded hex code string with
 * parseProntoCode into a "frequency,duration,...," string, and stores it in irCodes under the
 * matching button's view id. A click goes through onClick to sendIrWithVibration, which calls
 * sendIrCode to look that string up, split it back into a frequency and an int pattern and pass
 * them to the IR manager, then vibrates briefly. The numpad button has no code and instead swaps
 * the direction-key layout for the digit layout. initViews must fill irCodes and the view fields
 * before any click is handled.
 */
package app.remote2;

import android.content.Context;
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
 * Registers itself as the click listener for every bound button, so one onClick dispatches all
 * presses by view id.
 */
public class IrRemoteFragment52 extends Fragment implements View.OnClickListener {
    /**
     * Cached after the first inflate so later onCreateView calls reuse the same view tree and skip
     * rebuilding the code table.
     */
    public View rootView;
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by R.id value; each value is a String of the form
     * "frequency,d1,d2,...,dn," with a trailing comma, as built by parseProntoCode. The keys match
     * the button ids, so onClick can pass the clicked id straight through as the lookup key.
     */
    public SparseArray irCodes;
    /**
     * Reassigned on every onCreateView; it stays null until the first call, and sendIrCode and
     * sendIrWithVibration use it for toasts and the vibrator service.
     */
    public Context context;
    public ImageView powerButton, volDown, volUp, channelUp, channelDown, muteButton, btnAv, channelList, indexButton;
    public ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;
    public ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk;
    public ImageView menuButton, rButton, gButton, numpadButton, yButton, bButton;
    /**
     * Only these two layouts are swapped by the numpad button; at any time one should be VISIBLE
     * and the other GONE.
     */
    public RelativeLayout buttonsLayout, numbersLayout;
    public LinearLayout topLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            android.hardware.ConsumerIrManager irManagerTmp = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // sendIrCode relies on this field; if the helper returns null, the
            // NullPointerException on the first hasIrEmitter call is caught there and a toast is
            // shown instead of a crash.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

                try {
                    irManager.hasIrEmitter();
                    if ((irManager).hasIrEmitter()) {
                        for (android.hardware.ConsumerIrManager.CarrierFrequencyRange ra : irManager.getCarrierFrequencies()) {
                            ra.getMinFrequency();
                            ra.getMaxFrequency();
                        }
                    }
                } catch (Exception e) {
                    // errors while probing the emitter are ignored
                }



        }
        // Returns the cached view even when this call did not inflate it.
        return rootView;
    }


    /**
     * Turns a space-separated hex code string into "frequency,d1,...,dn,". The first word is
     * dropped, the second becomes the frequency, the next two are discarded, and every remaining
     * word becomes a duration. Example: "0000 0064 0001 0000 000A 0014" gives frequency word 0x64
     * = 100, so 1000000 / (100 * 0.241246) = 1000000 / 24.1246 ≈ 41451.8, truncated to 41451;
     * durations 0x0A = 10 → 260 and 0x14 = 20 → 520; result "41451,260,520,". Fewer than four
     * words throws IndexOutOfBoundsException and a non-hex word throws NumberFormatException, both
     * out of initViews.
     */
    public String parseProntoCode(String data) {

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // remove calls below would throw UnsupportedOperationException on it. Splitting on a
        // single space means a doubled space yields an empty token, which parseInt rejects.
        ArrayList<String> pattern = new ArrayList(Arrays.asList(data.split(" ")));

        pattern.remove(0); // format word
        // A frequency word of zero makes the divisor 0.0, so the division gives Infinity and the
        // int cast yields Integer.MAX_VALUE rather than throwing.
        int frequency = Integer.parseInt(pattern.remove(0), 16); // get modulation frequency
        // The cast truncates toward zero, so the fractional part of the computed frequency is
        // dropped.
        frequency = (int) (1000000 / (frequency * 0.241246));
        // skip the two burst pair counts
        pattern.remove(0);
        // The two counts are removed without being checked, so every word left after them is
        // converted, however many there are.
        pattern.remove(0);

        for (int i = 0; i < pattern.size(); i++) {
            // Each word is scaled by the fixed factor 26, whatever the frequency word was; for
            // example "0014" is 20 and becomes 520. Four hex digits top out at 0xFFFF * 26 =
            // 1,703,910, which fits in an int.
            int duration = Integer.parseInt(pattern.get(i), 16) * 26;
            pattern.set(i, Integer.toString(duration));
        }
        // Built by plain concatenation, so every value, the last included, is followed by a comma;
        // sendIrCode depends on String.split dropping the trailing empty field.
        String irCode = "";

        try {
            // The frequency is inserted at index 0 only after the loop above, so it is not scaled
            // by 26 and ends up as the first field.
            pattern.add(0, Integer.toString(frequency));
            for (String pulse : pattern) {
                irCode += pulse + ",";
            }
        } catch (Exception e) {
            // ignored
        }
        return irCode;
    }

    /**
     * Must run after rootView has been inflated; if the layout lacks one of these ids,
     * findViewById returns null and the later setOnClickListener call throws. It binds the views,
     * fills irCodes and then registers the listeners, so every code is parsed before any click can
     * arrive.
     */
    public final void initViews() {
        powerButton = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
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
        buttonsLayout = rootView.findViewById(R.id.buttons_layout_up_down);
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

        // The top layout is hidden unconditionally on this screen.
        topLayout.setVisibility(View.GONE);


        // Holds 29 entries, one per IR button; numpad_buttton is deliberately absent because
        // onClick handles it without a lookup. All strings are parsed here, synchronously, during
        // view creation.
        irCodes = new SparseArray();
        // put replaces any earlier value under the same key, so each id should appear only once in
        // this table.
        irCodes.put(R.id.voldown, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.volup, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.chanel_up, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.chanel_down, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.mute, parseProntoCode("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_av, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.chanel_list, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.index, parseProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        irCodes.put(R.id.btn_one, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.btn_two, parseProntoCode("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E3F"));
        irCodes.put(R.id.btn_three, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.btn_four, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.btn_five, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.btn_six, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.btn_seven, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.btn_eight, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.btn_nine, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.btn_zero, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.power, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.menu, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.r_buttton, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.g_buttton, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.y_buttton, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.b_buttton, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.button_up, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.button_left, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.button_right, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.button_down, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.button_ok, parseProntoCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));



        // All 30 bound buttons report to this fragment's onClick; each id except numpad_buttton
        // has a matching irCodes entry.
        powerButton.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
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
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }


    /**
     * Looks up the stored string for res_id, splits it on commas, takes field 0 as the frequency
     * and the rest as the pattern, then transmits. Example: "41451,260,520," splits to
     * ["41451","260","520"], giving pattern [260, 520] and frequency 41451. With no entry for the
     * id, String.valueOf(null) yields "null", the pattern is empty and parseInt("null") throws
     * NumberFormatException, which ends in the generic toast.
     */
    public final void sendIrCode(int res_id) {
        // Check if the device has an infrared emitter or not
        try {
            // If irManager is null, this call throws NullPointerException, which the first catch
            // turns into a toast.
            if (!irManager.hasIrEmitter())
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            else {
                // split the data with ","
                String[] irSignal = String.valueOf(irCodes.get(res_id)).split(",");
                // One shorter than the split result because index 0 holds the frequency, not a
                // duration.
                int[] pattern = new int[irSignal.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    // Offset by one so pattern[0] takes the first duration field.
                    pattern[i] = Integer.parseInt(irSignal[i + 1]);
                }
                // Transmitter
                int frequency = Integer.parseInt(irSignal[0]);
                // Any exception thrown by the helper's transmit lands in the catches below, so a
                // failed send shows a toast instead of propagating.
                irManager.transmit(frequency, pattern);
            }
        } catch (final NullPointerException e) {
            // Both catch branches show the same message; the split only keeps null-pointer
            // failures distinct from all the others.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (final Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for irMode and then vibrates for 100 ms. Below KitKat nothing happens at all,
     * neither transmission nor vibration. The vibration runs whether the send succeeded or ended
     * in an error toast.
     */
    public void sendIrWithVibration(int irMode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            try {
                // sendIrCode already catches Exception internally; this outer try only stops
                // anything that still escapes it from skipping the vibration below.
                sendIrCode(irMode);

            } catch (Exception e) {
                // ignored
            }

            // Uses the context captured in onCreateView, so this must not run before the view has
            // been created.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // On API 26 and up a 100 ms one-shot effect at the device's default amplitude is
                // used; older versions fall back to the millisecond overload.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }


        }
    }

    @Override
    public void onClick(View view) {
        // Each IR case passes the clicked id itself as the irCodes key, so adding a button needs a
        // matching table entry, listener and case. Switching on R.id values compiles only where
        // those ids are final constants. Ids with no case are ignored.
        switch (view.getId()) {

            case R.id.power:
                sendIrWithVibration(R.id.power);
                break;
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
            // Toggles between the direction-key layout and the digit layout instead of sending a
            // code.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible and it is
                // attached, so a hidden parent sends control to the else branch.
                if (buttonsLayout.isShown()) {
                    buttonsLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations come from static fields of SelectTvBrandActivity;
                        // any exception from them is swallowed so the visibility swap still
                        // completes.
                        buttonsLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the animation to numbersLayout; unlike
                        // startAnimation, it does not start it immediately.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        // ignored
                    }
                    // Set after the animation calls so the digits end up visible even if those
                    // calls failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: direction keys are shown and digits hidden before the
                    // animations are applied, so the final state does not depend on the animation
                    // calls succeeding.
                    buttonsLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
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


        }
    }

}
