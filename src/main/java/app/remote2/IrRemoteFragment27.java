/*
 * Shows a TV remote screen and sends an infrared command when one of its buttons is pressed. On
 * the first onCreateView the layout is inflated and cached, and initViews binds each button field,
 * hides the top bar and fills irCodes. To fill it, initViews passes one hex code per button
 * through hexToPulseTimings and stores the resulting comma string under that button's view id.
 * Each click reaches onClick, which either swaps the navigation pad and number pad or passes the
 * view id to transmitWithVibration. That calls transmitIr, which splits the stored string into a
 * carrier frequency and an int pattern and hands both to the consumerIrManager wrapper, then
 * vibrates briefly. The context and consumerIrManager fields are set in onCreateView, and the
 * transmit path reads both.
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
import java.util.Iterator;

/**
 * The fragment is the single click listener for all its buttons, so dispatch happens in onClick by
 * view id rather than in per-button listeners.
 */
public class IrRemoteFragment27 extends Fragment implements View.OnClickListener {
    /**
     * Set on the first onCreateView and never cleared; transmitIr checks hasIrEmitter on it before
     * each send.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray from view id to the comma string built by hexToPulseTimings; values come
     * back as Object and transmitIr turns them into text with String.valueOf, so a missing id
     * yields the text "null" rather than a null reference.
     */
    public SparseArray irCodes;
    /**
     * Cached inflated layout, kept across onCreateView calls so the buttons, listeners and code
     * table are built only once per fragment instance.
     */
    public View rootView;
    public ImageView powerButton, volDown, volUp, chanelUp, chanelDown, mute, btnAv, chanelList, index, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu, rButton, gButton, numpadButton, yButton, bButton;
    /**
     * The two pads swapped by the numpad button; initViews does not set their visibility, so the
     * layout decides which one shows first.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;
    public LinearLayout topLayout;
    /**
     * Used for the toast and vibrator service lookups in the transmit path.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Reassigned on every call, even when the cached view is returned below.
        context = getContext();
        // Only the first call inflates and wires the layout; later calls return the already-built
        // view without running initViews again.
        if (rootView == null) {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            initViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored for transmitIr, which works through this wrapper for both the emitter check
            // and the send.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            try {
                consumerIrManager.hasIrEmitter();
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }

        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    public String hexToPulseTimings(String str) {
        // Splits on single spaces, so words must be separated by exactly one space; two spaces
        // produce an empty token that parseInt rejects, and that exception is thrown before the
        // try block below. Fewer than four words makes one of the remove(0) calls throw.
        ArrayList arrayList = new ArrayList(Arrays.asList(str.split(" ")));
        // Drops the first header word without reading it.
        arrayList.remove(0);
        // The second word, parsed as base 16, is the only header value used; it feeds the
        // frequency formula below.
        int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
        // The third and fourth header words are discarded too; the loop below converts every
        // remaining word regardless of what they held.
        arrayList.remove(0);
        arrayList.remove(0);
        for (int i = 0; i < arrayList.size(); i++) {
            // Each remaining hex word is replaced in place by its value times 26; for example
            // "000a" becomes 10 * 26 = "260" and "0014" becomes "520". Radix 16 accepts upper and
            // lower case digits alike.
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }
        double d = parseInt;
        // With a second word of "0064" (100): 1000000 / (100 * 0.241246) ≈ 41451.46, truncated to
        // 41451 by the int cast. A second word of zero gives Infinity here, which the int cast
        // turns into Integer.MAX_VALUE.
        double d2 = 1000000.0d / (d * 0.241246d);
        try {
            // The frequency is inserted at index 0 so transmitIr can read it as token 0 and treat
            // the rest as the pattern.
            arrayList.add(0, Integer.toString((int) d2));
            str = "";
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Every value, the last one included, is followed by a comma, so "0000 0064 0001
                // 0000 000a 0014" yields "41451,260,520,"; String.split in transmitIr drops the
                // trailing empty piece.
                str = str + ((String) it.next()) + ",";
            }
            return str;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it; an id absent from
     * the layout leaves its field null, and the setOnClickListener call on that field would then
     * throw.
     */
    public final void initViews() {
        powerButton = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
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
        topLayout = rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);

        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        topLayout.setVisibility(View.GONE);
        // Codes are converted once here, so a click only has to split the string and parse
        // integers.
        irCodes = new SparseArray();
        // Each entry is keyed by the same view id the click handler receives, so onClick can pass
        // the id straight through as the lookup key.
        irCodes.put(R.id.voldown, hexToPulseTimings("0000 006d 0022 0002 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 0e55"));
        irCodes.put(R.id.volup, hexToPulseTimings("0000 006d 0022 0002 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 0e55"));
        irCodes.put(R.id.chanel_up, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.chanel_down, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.mute, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_av, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.chanel_list, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.index, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_one, hexToPulseTimings("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_two, hexToPulseTimings("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_three, hexToPulseTimings("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_four, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_five, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_six, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_seven, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_eight, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_nine, hexToPulseTimings("0000 006d 0022 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 00ac"));
        irCodes.put(R.id.btn_zero, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.power, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.menu, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        // These four entries use uppercase hex digits; Integer.parseInt with radix 16 reads either
        // case, so they convert the same way as the rest.
        irCodes.put(R.id.r_buttton, hexToPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, hexToPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, hexToPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, hexToPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.button_left, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.button_right, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.button_down, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.button_ok, hexToPulseTimings("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        // numpadButton gets the listener too but has no irCodes entry; onClick handles it
        // separately as a layout toggle and never sends it to transmitIr.
        powerButton.setOnClickListener(this);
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
     * Expects a view id that has an entry in irCodes; failures inside, including a missing entry,
     * end in a toast rather than an exception to the caller.
     */
    public final void transmitIr(int pressedButton) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // For an id not in irCodes, get returns null and String.valueOf gives "null",
                // which splits into one token; the pattern is then empty and parsing token 0
                // throws NumberFormatException, caught below.
                String infraredSequenceAsString = String.valueOf(irCodes.get(pressedButton));
                String[] tokens = infraredSequenceAsString.split(",");
                // Token 0 is the frequency, so the pattern holds the rest: "41451,260,520," splits
                // into three tokens and gives the array {260, 520}.
                int[] infraredSequenceAsPattern = new int[tokens.length - 1];
                for (int i = 0; i < infraredSequenceAsPattern.length; i++) {
                    infraredSequenceAsPattern[i] = Integer.parseInt(tokens[i + 1]);
                }
                // Parsed after the pattern; a bad number in either place aborts before anything is
                // transmitted.
                int freq = Integer.parseInt(tokens[0]);
                consumerIrManager.transmit(freq, infraredSequenceAsPattern);
            } else {
                // Reached when the wrapper reports no emitter; nothing is sent.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }

        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Does nothing at all below API 19 (KITKAT): no transmit and no vibration.
     */
    public void transmitWithVibration(int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIr handles its own errors, so the vibration below follows whether or not
                // a signal went out.
                transmitIr(resourceId);
            } catch (Exception e) {
            }
            Vibrator vibrator = null;
            // The service comes from the context saved in onCreateView.
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and up take a VibrationEffect, while older versions use the millisecond
            // overload; both give a 100 ms buzz at default strength.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every IR case passes its own id unchanged, so adding a button needs a matching irCodes
        // entry, a listener in initViews and a case here; an unhandled id matches no case and does
        // nothing.
        switch (view.getId()) {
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

            case R.id.button_left:
                transmitWithVibration(R.id.button_left);
                break;

            case R.id.button_up:
                transmitWithVibration(R.id.button_up);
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

            case R.id.power:
                transmitWithVibration(R.id.power);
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

            // isShown in the check below is true only when the navigation pad and every ancestor
            // are visible, so if any parent is hidden the toggle takes the else branch and shows
            // the pad.
            case R.id.numpad_buttton:
                // Toggles between the navigation pad and the number pad
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of another activity; the
                        // visibility changes sit outside this try, so a failure to start the
                        // animations leaves the swap itself complete.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // This branch reverses the first one, so after each press one pad is set
                    // visible and the other gone.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            // The y and b cases work like the other IR cases despite sitting after the toggle.
            case R.id.y_buttton:
                transmitWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                transmitWithVibration(R.id.b_buttton);
                break;
        }
    }
}
