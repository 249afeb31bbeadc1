/*
 * Turns a grid of image buttons into infrared remote-control keys. On first view creation the
 * fragment inflates its layout and binds the views in initViews. initViews also converts each
 * key's hex Pronto code with parseProntoCode into a string of carrier frequency followed by
 * durations, and stores it in irCodes under the key's view ID. A click goes from onClick to
 * pressKey, then to sendIrCode, which splits that string back into integers and transmits it
 * through the ConsumerIrManager wrapper; if the wrapper reports no emitter, showNoInfraredDialog
 * is shown instead. The numpad key has no code and only swaps the direction pad for the number
 * pad.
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

public class RemoteControlFragment11 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept across later onCreateView calls, so the views, listeners and irCodes
     * built in initViews are set up a single time for the fragment instance.
     */
    public View rootView;

    /**
     * Refreshed from getContext() on every onCreateView; sendIrCode, pressKey and
     * showNoInfraredDialog use it for toasts, system services and the dialog, so they assume
     * onCreateView has already run.
     */
    public Context context;

    /**
     * Each key view is looked up by ID in initViews, and its click is routed to this fragment's
     * onClick.
     */
    public ImageView btnAv, volDown, volUp, menu, buttonDown, chanelDown, numpadButton, buttonLeft, buttonOk, buttonRight,
            buttonUp, power, chanelUp, mute, chanelList, btnOne, btnTwo, btnThree, btnFour, btnFive, index,
            btnSix, btnSeven, btnEight, btnNine, btnZero, rButton, gButton, yButton, bButton;

    public LinearLayout topLayout;

    /**
     * Two panels that onClick switches between when the numpad key is pressed; at most one is made
     * visible by that toggle.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;

    /**
     * Wrapper obtained in onCreateView; sendIrCode checks its emitter and transmits through it,
     * and a null value there ends in the generic error toast.
     */
    public ConsumerIrManager consumerIrManager;

    /**
     * Raw SparseArray from a view ID to a decimal string "frequency,duration,duration,...," built
     * by parseProntoCode; sendIrCode reads it back by the same ID.
     */
    public SparseArray irCodes;

    /**
     * Only the first call inflates and initialises; later calls return the cached rootView but
     * still refresh context.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getContext();
        // Guards against rebuilding the code table and re-registering listeners when the
        // fragment's view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            android.hardware.ConsumerIrManager manager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);


            // Must be assigned before any click reaches sendIrCode; it is created only on the
            // first inflation, together with rootView.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);


            try {
                // Any exception from the emitter query here is swallowed, so view creation
                // continues even if the IR service misbehaves.
                boolean hasIrEmitter = consumerIrManager.hasIrEmitter();
                if (hasIrEmitter) {


                    android.hardware.ConsumerIrManager.CarrierFrequencyRange ranges[] = consumerIrManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : ranges) {

                        int minFrequency = range.getMinFrequency();
                        int maxFrequency = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }


    /**
     * Converts a space-separated hex Pronto code into the comma-separated decimal form that
     * sendIrCode parses. It drops the first word, reads the second as the frequency word, and
     * drops the two sequence-length words. Every word left is treated as a duration. A code with
     * fewer than four words makes remove(0) throw IndexOutOfBoundsException, and a non-hex word
     * makes Integer.parseInt throw NumberFormatException; neither is caught here, so both reach
     * the caller, initViews.
     */
    public String parseProntoCode(String prontoCode) {
        String irCode = prontoCode;
        // Splitting on a single space means words must be separated by exactly one space; a double
        // space yields an empty token that fails the hex parse below.
        String[] prontoArray = irCode.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove would throw UnsupportedOperationException.
        ArrayList<String> finalCodeArray = new ArrayList<>(Arrays.asList(prontoArray));
        // remove first element (pronto start code)
        finalCodeArray.remove(0);
        // get frequency
        String frequencyPronto = finalCodeArray.remove(0);
        // Parsed as base 16, so a frequency word "0064" gives 100.
        int frequency = Integer.parseInt(frequencyPronto, 16);
        finalCodeArray.remove(0); // sequence 1 length
        finalCodeArray.remove(0); // sequence 2 length
        // Runs after the four header words are removed, so only durations are rewritten; each
        // becomes a decimal string, for example "0010" is 16 and is stored as "416".
        for (int i = 0; i < finalCodeArray.size(); i++) {
            finalCodeArray.set(i, Integer.toString(Integer.parseInt(finalCodeArray.get(i), 16) * 26));
        }

        // pronto frequency word to carrier frequency in Hz
        double finalFreq = 1000000 / (frequency * 0.241246);

        // The frequency computed just above is truncated to an int here. For a frequency word of
        // 100, 1000000 / (100 * 0.241246) is about 41451.46, giving 41451. A frequency word of 0
        // makes the double division produce Infinity, which the cast turns into Integer.MAX_VALUE.
        try {
            // Inserted at the front only after the duration loop, so the frequency is not scaled
            // by 26 and sits at index 0, where sendIrCode expects it.
            finalCodeArray.add(0, Integer.toString((int) finalFreq));

            // Cleared so the hex input is replaced by the rebuilt list rather than appended to.
            irCode = "";
            for (String item : finalCodeArray) {
                // Every item, the last included, gets a trailing comma, as in "41451,416,416,";
                // sendIrCode relies on String.split dropping the trailing empty token.
                irCode = String.format("%s%s,", irCode, item);
            }
        } catch (Exception e) {
        }

        // If an exception is caught above, this returns whatever irCode held at that point, not
        // the original hex string.
        return irCode;
    }

    /**
     * Needs rootView to be inflated first, since every lookup goes through it; onCreateView calls
     * it right after inflation. It binds the views, fills irCodes and only then registers the
     * click listeners, so no click can arrive before its code is stored.
     */
    public final void initViews() {

        power = rootView.findViewById(R.id.power);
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

        // The top layout is hidden for this remote and is not shown again anywhere in the file.
        topLayout.setVisibility(View.GONE);

        // Each entry below is converted once here, so a key press only has to split the string and
        // parse decimal integers.
        irCodes = new SparseArray();
        String irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E3F";
        // The converted string replaces the hex text in the same variable before it is stored; a
        // malformed hex code would throw out of initViews at this point, before the listeners are
        // attached.
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.voldown, irCode);
        irCode = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.volup, irCode);
        irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.chanel_up, irCode);
        irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E3F";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.chanel_down, irCode);
        irCode = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E4";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.mute, irCode);

        irCode = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0055 0015 0E44";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_av, irCode);
        irCode = "0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.chanel_list, irCode);
        irCode = "0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.index, irCode);
        irCode = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_one, irCode);
        irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_two, irCode);
        irCode = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_three, irCode);
        irCode = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_four, irCode);
        irCode = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3F";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_five, irCode);
        irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_six, irCode);
        irCode = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_seven, irCode);
        irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3F";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_eight, irCode);
        irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_nine, irCode);
        irCode = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E3F";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.btn_zero, irCode);


        irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.power, irCode);
        irCode = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EA 0155 0055 0015 0E3F";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.menu, irCode);
        irCode = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.r_buttton, irCode);
        irCode = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.g_buttton, irCode);
        irCode = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.y_buttton, irCode);
        irCode = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.b_buttton, irCode);
        irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.button_up, irCode);
        irCode = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.button_left, irCode);
        irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.button_right, irCode);
        irCode = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E3F";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.button_down, irCode);
        irCode = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40";
        irCode = parseProntoCode(irCode);
        irCodes.put(R.id.button_ok, irCode);


        // Listeners are attached only after irCodes is fully built; every one points at this
        // fragment, so onClick tells the keys apart by view ID.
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
        // The numpad key is registered like the others but has no irCodes entry; onClick handles
        // it by toggling layouts instead of calling pressKey.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the converted code for a view ID, splits it into frequency and pattern, and
     * transmits it. Index 0 is the carrier frequency and the rest are the durations. Any failure,
     * a null manager included, ends in the same long toast rather than an exception.
     */
    public final void sendIrCode(int resourceId) {
        try {
            // The emitter check comes first, so on a device without one the no-infrared dialog is
            // shown and no parsing happens.
            if (consumerIrManager.hasIrEmitter()) {
                // SparseArray.get returns null for an ID with no entry, and String.valueOf turns
                // that into "null". Parsing that text later throws NumberFormatException, which
                // the catch below turns into the error toast.
                String irCode = String.valueOf(irCodes.get(resourceId));
                // Trailing empty strings are dropped by split, so "41451,416,416," gives three
                // elements: the frequency and two durations.
                String[] irCodeStringArray = irCode.split(",");

                // One slot shorter than the split result because element 0 is the frequency, not
                // part of the pattern.
                int[] irCodeIntArray = new int[irCodeStringArray.length - 1];

                for (int i = 0; i < irCodeIntArray.length; i++) {
                    // Offset by one to skip the frequency; for "41451,416,416," the array becomes
                    // {416, 416}.
                    irCodeIntArray[i] = Integer.parseInt(irCodeStringArray[i + 1]);
                }

                // Frequency and pattern come from the same stored string, so they stay paired per
                // key.
                consumerIrManager.transmit(Integer.parseInt(irCodeStringArray[0]), irCodeIntArray);
            } else {
                showNoInfraredDialog();
            }
        } catch (NullPointerException e) {
            // A null manager, or a null from another lookup, lands here and shows the same message
            // as the general catch below.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the key's IR code and then gives a 100 ms vibration as feedback. On API levels below
     * KITKAT it does nothing at all, neither transmit nor vibrate.
     */
    public void pressKey(int key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode already catches its own exceptions, so this extra catch only guards
                // against something escaping it.
                sendIrCode(key);
            } catch (Exception e) {
            }

            // The vibration runs whether or not the transmit succeeded, after any toast or dialog
            // has been triggered.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API level O, so older devices use the deprecated
            // vibrate(long) with the same 100 ms duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100,
                        VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Builds and shows a full-screen dialog that tells the user no IR emitter was found. Its
     * cancel view closes it; its home view broadcasts a request to go home and then closes it. A
     * new Dialog is created on every call, so repeated presses on a device without an emitter open
     * one dialog per press.
     */
    public final void showNoInfraredDialog() {
        Dialog dialog = new Dialog(context);

        try {
            // A transparent background, so only the inflated layout's own background is
            // visible.
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }

        // Android requires window features to be requested before setContentView, so this order
        // must be kept.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);

        try {
            // Set after setContentView so the window spans the whole screen; any failure is
            // ignored and the dialog keeps its default size.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }

        LinearLayout dialogLayout = dialog.findViewById(R.id.loading_layout);
        ImageView cancel = dialog.findViewById(R.id.cancel);
        // The listener captures the local dialog, which works because the variable is never
        // reassigned.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout homeLayout = dialog.findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action string comes from a string resource, so only receivers registered
                // with LocalBroadcastManager for that same action will react; the dialog is
                // dismissed after the broadcast is sent.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Every key with a stored code is forwarded to pressKey using its own view ID, which is also
     * its irCodes key. The numpad key instead swaps the visible layout, and any other ID falls
     * through to the default case.
     */
    @Override
    public void onClick(View v) {
        // Using resource IDs as case labels needs them to be compile-time constants, which holds
        // for an application module's R class.
        switch (v.getId()) {
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;

            case R.id.volup:
                pressKey(R.id.volup);
                break;

            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;

            case R.id.mute:
                pressKey(R.id.mute);
                break;

            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;

            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;

            case R.id.index:
                pressKey(R.id.index);
                break;

            case R.id.btn_one:
                pressKey(R.id.btn_one);
                break;

            case R.id.btn_two:
                pressKey(R.id.btn_two);
                break;

            case R.id.btn_three:
                pressKey(R.id.btn_three);
                break;

            case R.id.btn_four:
                pressKey(R.id.btn_four);
                break;

            case R.id.btn_five:
                pressKey(R.id.btn_five);
                break;

            case R.id.btn_six:
                pressKey(R.id.btn_six);
                break;

            case R.id.btn_seven:
                pressKey(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                pressKey(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                pressKey(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
                break;

            case R.id.button_up:
                pressKey(R.id.button_up);
                break;

            case R.id.button_left:
                pressKey(R.id.button_left);
                break;

            case R.id.button_right:
                pressKey(R.id.button_right);
                break;

            case R.id.button_down:
                pressKey(R.id.button_down);
                break;

            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;

            case R.id.menu:
                pressKey(R.id.menu);
                break;

            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;

            case R.id.power:
                pressKey(R.id.power);
                break;

            // Toggles between the direction pad and the number pad; no IR code is sent and the
            // device does not vibrate.
            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible, so a hidden
                // parent sends control to the else branch and shows the direction pad.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The fade animations are shared static fields of SelectTvBrandActivity;
                        // any exception from using them is ignored, so the visibility change below
                        // still happens.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the animation calls, so the number pad becomes visible even when
                    // the animation step failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Visibility is switched before the animations start, which is the reverse of
                    // the branch above; either way the two panels end in opposite states.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }
                break;

            // IDs not listed, including other views that may register this listener, are ignored.
            default:
                break;
        }
    }

}
