/*
 * Builds one TV remote-control screen inside an Android fragment that sends infrared commands
 * through the device's IR emitter. When the view is first created, initViews looks up every button
 * and converts a table of hex code strings into comma-separated timing strings, stored in irCodes
 * under each button's view id. A click then flows from onClick to sendWithVibration to
 * transmitIrCode, which splits the stored string back into a carrier frequency and an int pattern
 * and hands both to ConsumerIrManager.transmit. The numpad button is the one clicked view that
 * sends nothing: it swaps the arrow-key panel and the digit panel. The rootView, context,
 * consumerIrManager and irCodes fields are shared state and must be filled by onCreateView before
 * any click arrives.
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
import java.util.List;

/**
 * The fragment is its own click listener, so every button registered in initViews ends up in the
 * one onClick switch below.
 */
public class HaierRemoteFragment11 extends Fragment implements View.OnClickListener {
    public RelativeLayout buttonsLayoutUpDown;
    public ImageView numpadButton;
    public RelativeLayout numbersLayout;

    public ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu, bButton, yButton, rButton, gButton;
    public ImageView powerButton, volUpButton,volDownButton,muteButton, btnAv, chanelUp, chanelDown,chanelList, index;
    /**
     * Wrapper obtained in onCreateView and used by transmitIrCode both to check for an emitter and
     * to send; a click before onCreateView would meet a null here.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray keyed by view id whose values are the strings returned by parseIrTiming;
     * transmitIrCode turns each value back into text with String.valueOf.
     */
    public SparseArray irCodes;

    public LinearLayout topLayout;
    public ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;
    /**
     * Kept across onCreateView calls so the layout, the listeners and the parsed code table are
     * built only once per fragment instance.
     */
    public View rootView;
    /**
     * Captured in onCreateView and later used for Toasts and the vibrator service, so those calls
     * depend on onCreateView having run first.
     */
    public Context context;

    /**
     * Inflates the layout only while rootView is still null and returns the same view on later
     * calls, so initViews never runs twice on one fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after the inflate above, because every lookup in initViews goes through
            // rootView.
            initViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored for transmitIrCode; if this lookup fails, the later catch blocks there show
            // an error Toast on each press.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception raised while querying the emitter is swallowed here, so the fragment
            // still returns its view on a device without IR support.
            try {
                consumerIrManager.hasIrEmitter();
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : consumerIrManager.getCarrierFrequencies()) {
                        int minFrequency = carrierFrequencyRange.getMinFrequency();
                        int maxFrequency = carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // On a repeat call, the view built by the first call comes back unchanged, along with its
        // listeners and code table.
        return rootView;
    }

    /**
     * Turns a space-separated hex code into a comma-separated decimal string whose first field is
     * a carrier frequency and whose remaining fields are durations. It drops the first token,
     * reads the second as hex, and drops the third and fourth. Each remaining token is multiplied
     * by 26, and 1000000 / (frequency * 0.241246), cut to an int, is placed in front. For example,
     * "0000 0064 0001 0001 0010 0020" gives frequency 100, so 1000000 / 24.1246 ≈ 41451.4 becomes
     * 41451, and 16*26 = 416 and 32*26 = 832, giving "41451,416,832,".
     */
    public String parseIrTiming(String ir_code_str) {

        // Splits on exactly one space, so a doubled space or a leading space yields an empty
        // token, and parseInt would then throw NumberFormatException out of this method and out of
        // initViews.
        String[] ir_code_ary = ir_code_str.split(" ");

        String ir_frequency_str = "";
        int ir_frequency = 0;

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        List<String> ir_timing = new ArrayList<String>(Arrays.asList(ir_code_ary));

        //Ignore first element
        ir_timing.remove(0);

        //Second element is frequency
        ir_frequency_str = ir_timing.remove(0);
        // The frequency word is read in base 16. A value of zero makes the later double division
        // give Infinity, which the int cast clamps to Integer.MAX_VALUE instead of throwing.
        ir_frequency = Integer.parseInt(ir_frequency_str, 16);

        //Ignore third and fourth element
        ir_timing.remove(0);
        // Four tokens have now been removed, so the input needs at least four tokens; a shorter
        // input throws IndexOutOfBoundsException. Whatever is left are the duration words, and
        // there may be none.
        ir_timing.remove(0);

        //Convert from frequency counter value to micro seconds (us)
        for (int i = 0; i < ir_timing.size(); i++) {
            // Each duration is parsed as hex and scaled by 26 in place, for example "0010" becomes
            // 16*26 = 416. Large hex values can overflow int in this product without any error.
            ir_timing.set(i, Integer.toString(Integer.parseInt(ir_timing.get(i), 16) * 26));
        }

        //Calculate IR carrier frequency from "ir_frequency" value.
        ir_timing.add(0, Integer.toString((int) (1000000.0 / ((double) ((double) ir_frequency * 0.241246)))));

        // By this point the list holds the carrier value at index 0, followed by the scaled
        // durations in their original order.
        String result_ir_timing = "";
        try {
            // Each value is written followed by a comma, so the result always ends in a trailing
            // comma. transmitIrCode depends on String.split dropping that trailing empty field.
            Iterator<String> iterator = ir_timing.iterator();
            while (iterator.hasNext()) {
                String value = iterator.next();
                result_ir_timing = result_ir_timing + value + ",";
            }
        } catch (Exception e) {
        }
        // With no duration tokens, the result is just the carrier value and one comma.
        return result_ir_timing;
    }

    /**
     * Binds every button and layout from rootView, fills the id-to-code table, and registers this
     * fragment as the listener. It must run after rootView is inflated, and any parse failure
     * thrown from the table setup stops the listener registration that follows it.
     */
    public final void initViews() {
        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown= rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList= rootView.findViewById(R.id.chanel_list);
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
        // The top layout is looked up only so that it can be hidden at the end of the lookups
        // below.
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
        // The numpad toggle has no entry in irCodes; onClick handles it separately instead of
        // transmitting.
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);
        // Hidden at setup. Nothing else in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Each key is the same R.id constant that onClick passes to sendWithVibration, so a button
        // sends only if its id is put here. An id missing from the table reaches transmitIrCode as
        // a null value.
        irCodes = new SparseArray();
        // Every code string is parsed once at setup, so a button press only splits an already
        // converted string and never parses hex.
        irCodes.put(R.id.voldown, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.volup, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_up, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_down, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irCodes.put(R.id.mute, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_av, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_list, parseIrTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        irCodes.put(R.id.index, parseIrTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 068A 0155 0055 0015 0E52"));
        irCodes.put(R.id.btn_one, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_two, parseIrTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.btn_three, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_four, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_five, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_six, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_seven, parseIrTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.btn_eight, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_nine, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_zero, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.power, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.menu, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.r_buttton, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.g_buttton, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.y_buttton, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.b_buttton, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_up, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_left, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_right, parseIrTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.button_down, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        irCodes.put(R.id.button_ok, parseIrTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        // All of these views route to onClick, where the view id picks the entry from irCodes.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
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
        // Registered like the others, but its onClick case switches panels instead of sending a
        // code.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the stored string for view id v, sends it if the device reports an emitter, and
     * otherwise shows a "not supported" Toast. Every failure ends in a Toast rather than an
     * exception, so callers never see one thrown.
     */
    public final void transmitIrCode(int v) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // irCodes is raw, so String.valueOf(Object) is used. A missing key turns into the
                // text "null", whose parse below throws NumberFormatException and ends in the
                // generic error Toast.
                String[] array = String.valueOf(irCodes.get(v)).split(",");
                // One slot less than the split parts, because part 0 is the carrier frequency. For
                // "41451,416,832," the split gives three parts, so the pattern holds [416, 832].
                int[] irPattern = new int[(array.length - 1)];
                for (int i = 0; i < irPattern.length; i++) {
                    irPattern[i] = Integer.parseInt(array[i + 1]);
                }
                // The first field is passed as the carrier frequency in hertz and the rest as the
                // on/off durations of the pattern.
                consumerIrManager.transmit(Integer.parseInt(array[0]), irPattern);
            } else {
                // Reached when the wrapper reports no emitter, so nothing is transmitted and only
                // the Toast is shown.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // A null manager or a null context reached through the calls above ends up here.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Catches number-format errors from a malformed stored string and any failure thrown
            // by transmit itself, and shows the same message as the null case.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for the given view id and then vibrates for 100 ms. The vibration happens
     * whether or not the send worked, because transmitIrCode handles its own failures.
     */
    public void sendWithVibration(int id) {
        // ConsumerIrManager was added in API 19 (KITKAT). Below that level the method does nothing
        // at all, not even the vibration.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode already catches every Exception, so this outer catch only adds a
                // second layer around the same call.
                transmitIrCode(id);
            } catch (Exception e) {
            }
            // Needs context to have been set in onCreateView; the vibrator service is fetched
            // again on every press.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 is the first level with VibrationEffect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older levels take the duration directly in milliseconds, matching the 100 ms
                // one-shot used in the other branch.
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Sends each remote button by its view id through sendWithVibration and handles the numpad
     * button as a panel toggle. Ids that no case matches are ignored without any effect.
     */
    @Override
    public void onClick(View view) {

        // Each sending case passes its own id unchanged, so the case label, the irCodes key and
        // the layout id must all stay the same constant.
        switch (view.getId()) {
            case R.id.power:
                sendWithVibration(R.id.power);
                break;
            case R.id.voldown:
                sendWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                sendWithVibration(R.id.volup);
                break;
            case R.id.chanel_down:
                sendWithVibration(R.id.chanel_down);
                break;
            case R.id.chanel_up:
                sendWithVibration(R.id.chanel_up);
                break;
            case R.id.mute:
                sendWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendWithVibration(R.id.index);
                break;
            case R.id.btn_one:
                sendWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendWithVibration(R.id.btn_zero);
                break;
            case R.id.button_up:
                sendWithVibration(R.id.button_up);
                break;
            case R.id.button_left:
                sendWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                sendWithVibration(R.id.button_down);
                break;
            case R.id.button_ok:
                sendWithVibration(R.id.button_ok);
                break;
            case R.id.menu:
                sendWithVibration(R.id.menu);
                break;

            case R.id.r_buttton:
                sendWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendWithVibration(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendWithVibration(R.id.b_buttton);
                break;

            // Toggles between the arrow-key panel and the digit panel, so exactly one of them is
            // made visible. No IR code is sent for this button.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all of its ancestors are visible, so a
                // hidden parent also sends control to the else branch.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields read from SelectTvBrandActivity.
                        // If reading or starting them throws, the exception is swallowed and the
                        // visibility changes still apply.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the animation attempt, so the digit panel appears even when the
                    // animation step failed.
                    numbersLayout.setVisibility(View.VISIBLE);

                } else {
                    // Restores the arrow panel and hides the digits before the animations are
                    // attempted, the reverse order from the branch above.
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
